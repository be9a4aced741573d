/*
 * Checks two things: that ServiceLocator builds each listed view model, and how ApiLogger formats
 * messages. ApiLogger logs under the "ApiLogger" tag, and Robolectric's ShadowLog captures this
 * for the messages() helper.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc;
import com.dalbetra.banksmart.android.core.domain.model.LoginApi;
import com.dalbetra.banksmart.android.core.vm.activation.username.ActivationUsernameVm;
import com.dalbetra.banksmart.android.core.vm.balancecertificate.BalanceCertificateVm;
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm;
import com.dalbetra.banksmart.android.core.vm.forex.ForexVm;
import com.dalbetra.banksmart.android.core.vm.forgotpassword.ForgotPasswordVm;
import com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm;
import com.dalbetra.banksmart.android.core.vm.logintermsandcondition.LoginTermsAndConditionVm;
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm;
import com.dalbetra.banksmart.android.core.vm.merchantlocator.MerchantLocatorVm;
import com.dalbetra.banksmart.android.core.vm.merchantlocatormap.MerchantLocatorMapVm;
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm;
import com.dalbetra.banksmart.android.core.vm.remittancetransfer.RemittanceTransferVm;
import com.dalbetra.banksmart.android.core.vm.txnlimit.TxnLimitVm;
import com.dalbetra.banksmart.android.core.vm.type.TypeVm;
import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.BankAppTest;
import app.di.ServiceLocator;

public class DataSideTest extends BankAppTest {

    @Test
    public void appModuleBuildsTheFifteenViewModelsThroughTheirFactories() {
        Class<?>[] viewModels = {ActivationUsernameVm.class, BalanceCertificateVm.class, ClearDataVm.class, ForexVm.class,
                ForgotPasswordVm.class, FullStatementVm.class, LoginTermsAndConditionVm.class, MenuVm.class,
                MerchantLocatorMapVm.class, MerchantLocatorVm.class, MiniStatementVm.class, RemittanceTransferVm.class,
                TxnLimitVm.class, TypeVm.class, WalkthroughVm.class};
        for (Class<?> viewModel : viewModels) {
            // isInstance also fails on null, so a missing binding fails with the class name as the
            // message.
            assertTrue(viewModel.getName(), viewModel.isInstance(ServiceLocator.get(viewModel)));
        }
    }

    @Test
    public void apiLoggerPrettyPrintsJsonAndPassesTheRestThrough() {
        // JSON objects and arrays are re-printed with two-space indents. Plain lines and broken
        // JSON such as "{broken" pass through unchanged and in order.
        ApiLogger logger = new ApiLogger();
        logger.log("{\"valid\":true}");
        logger.log("[1,2]");
        logger.log("--> POST /api/login");
        logger.log("{broken");
        assertEquals("[{\n  \"valid\": true\n}, [\n  1,\n  2\n], --> POST /api/login, {broken]", messages().toString());

        // The log is cleared first, so only entries from this login are searched.
        ShadowLog.clear();
        // A wrong password gets a rejection body from the server. The callbacks do nothing,
        // because the check only looks for the logged, pretty-printed response.
        ServiceLocator.get(LoginUc.class).login("alice", "wrong", new BankApi.Callback<LoginApi>() {
            @Override
            public void onSuccess(LoginApi result) {
            }

            @Override
            public void onError(String message) {
            }
        });
        waitFor(() -> messages().contains("{\n  \"valid\": false,\n  \"message\": \"Invalid username or password\"\n}"));
    }

    /**
     * Collects in order the message text of each entry logged under the "ApiLogger" tag.
     */
    private static List<String> messages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ApiLogger")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
