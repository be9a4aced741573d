/*
 * Stand-in for the bank's HTTP API, a server that can't be had here. It runs on this machine (for
 * the tests and the start command, never in the app) on okhttp's mockwebserver, and answers the
 * calls that the app makes from the customers, accounts, menu and contacts in bank-data.json:
 * passwords and login keys are checked, sessions are kept by token, and balances, summaries and
 * statements are read or summed from the customer's own accounts.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BankServer extends Dispatcher {
    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    public BankServer(JsonObject data) {
        this.data = data;
    }

    public static JsonObject readData() throws IOException {
        try (Reader reader = new FileReader("stubs/server/bank-data.json", StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Serves the data on a free port of this machine and points the app's "bank.api.url" setting
     * at it.
     */
    public static MockWebServer start(JsonObject data) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new BankServer(data));
        server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("bank.api.url", server.url("/api/").toString());
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().substring("/api/".length());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        switch (path) {
            case "login":
                return login(body, customer -> customer.get("password").getAsString().equals(text(body, "password")),
                        "Invalid username or password");
            case "biometric-login":
                return login(body, customer -> loginKey(customer).equals(text(body, "loginKey")),
                        "Biometric login is no longer valid");
            case "contacts":
                return ok(data.get("contacts"));
            default:
                break;
        }
        String authorization = request.getHeader("Authorization");
        String token = authorization == null ? "" : authorization.substring("Bearer ".length());
        JsonObject customer = sessions.get(token);
        if (customer == null) {
            return error(401, "Your session has expired");
        }
        JsonArray accounts = customer.getAsJsonArray("accounts");
        JsonObject primary = accounts.get(0).getAsJsonObject();
        JsonObject answer = new JsonObject();
        switch (path) {
            case "logout":
                sessions.remove(token);
                answer.addProperty("valid", true);
                return ok(answer);
            case "customer":
                answer.add("fullName", customer.get("fullName"));
                answer.add("shortName", customer.get("shortName"));
                return ok(answer);
            case "balance":
                return ok(withoutStatements(primary));
            case "accounts":
                JsonArray list = new JsonArray();
                accounts.forEach(account -> list.add(withoutStatements(account.getAsJsonObject())));
                return ok(list);
            case "menu":
                return ok(data.get("menu"));
            case "share-account-info":
                answer.add("accountNumber", primary.get("accountNumber"));
                answer.add("accountHolderName", customer.get("fullName"));
                answer.add("bankCode", data.get("bankCode"));
                return ok(answer);
            case "statement":
                int position = body.get("accountPosition").getAsInt();
                if (position < 0 || position >= accounts.size()) {
                    return error(404, "No account at position " + position);
                }
                return ok(accounts.get(position));
            case "summary":
                BigDecimal credit = BigDecimal.ZERO;
                BigDecimal debit = BigDecimal.ZERO;
                for (JsonElement line : primary.getAsJsonArray("statements")) {
                    BigDecimal amount = new BigDecimal(text(line.getAsJsonObject(), "amount"));
                    if (amount.signum() > 0) {
                        credit = credit.add(amount);
                    } else {
                        debit = debit.subtract(amount);
                    }
                }
                answer.addProperty("totalCredit", credit.toPlainString());
                answer.addProperty("totalDebit", debit.toPlainString());
                return ok(answer);
            case "transactions":
                return ok(primary.get("statements"));
            default:
                return error(404, "No service " + path);
        }
    }

    private MockResponse login(JsonObject body, Predicate<JsonObject> proof, String refusal) {
        JsonObject customer = null;
        for (JsonElement element : data.getAsJsonArray("customers")) {
            if (element.getAsJsonObject().get("username").getAsString().equals(text(body, "username"))) {
                customer = element.getAsJsonObject();
            }
        }
        JsonObject answer = new JsonObject();
        if (customer == null || !proof.test(customer)) {
            answer.addProperty("valid", false);
            answer.addProperty("message", refusal);
        } else if (!customer.get("deviceAuthorized").getAsBoolean()) {
            answer.addProperty("valid", false);
            answer.addProperty("code", "UNAUTHORIZED_DEVICE");
            answer.addProperty("message", "This device is not registered for " + text(customer, "username"));
        } else {
            String token = UUID.randomUUID().toString();
            sessions.put(token, customer);
            answer.addProperty("valid", true);
            answer.addProperty("message", "Welcome " + text(customer, "fullName"));
            answer.addProperty("token", token);
            answer.addProperty("loginKey", loginKey(customer));
            answer.add("loginPasswordExpired", customer.get("loginPasswordExpired"));
            answer.add("txnPinExpired", customer.get("txnPinExpired"));
            answer.add("securityQuestionsSet", customer.get("securityQuestionsSet"));
        }
        return ok(answer);
    }

    /** The key that the bank gives for biometric login: a digest of the customer's credentials. */
    private static String loginKey(JsonObject customer) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(
                    (text(customer, "username") + ":" + text(customer, "password")).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject withoutStatements(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("statements");
        return copy;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static MockResponse ok(JsonElement answer) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }

    private static MockResponse error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return ok(answer).setResponseCode(code);
    }
}
