/*
 * Builds the one Koin module that the application registers at start. Shared infrastructure and
 * use cases are singles, created on first request and reused. Every view model is a factory,
 * rebuilt on each lookup. Each definition pulls its dependencies from the scope it runs in, so one
 * declaration can ask for another by class. Every declaration passes through single or factory
 * into declare, which adds a BeanDefinition to the module's root scope with no name qualifier.
 */
package app.logging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.android.core.data.SmsBankAccountDb;
import com.dalbetra.banksmart.android.core.domain.interactor.activation.ActivationUc;
import com.dalbetra.banksmart.android.core.domain.interactor.balancecertificate.BalanceCertificateRequestUc;
import com.dalbetra.banksmart.android.core.domain.interactor.bankinfo.BankInfoUc;
import com.dalbetra.banksmart.android.core.domain.interactor.cleardata.ClearDataUc;
import com.dalbetra.banksmart.android.core.domain.interactor.customeractivitytype.CustomerActivityTypeUc;
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc;
import com.dalbetra.banksmart.android.core.domain.interactor.forex.ForexUc;
import com.dalbetra.banksmart.android.core.domain.interactor.forgotpassword.ForgotPasswordUc;
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementAccountDetailsUc;
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc;
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc;
import com.dalbetra.banksmart.android.core.domain.interactor.logintermsandcondition.LoginTermsAndConditionUc;
import com.dalbetra.banksmart.android.core.domain.interactor.menu.MenuUc;
import com.dalbetra.banksmart.android.core.domain.interactor.merchantlocator.MerchantLocatorUc;
import com.dalbetra.banksmart.android.core.domain.interactor.merchantlocatormap.MerchantLocatorMapUc;
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.domain.interactor.preference.PreferenceUc;
import com.dalbetra.banksmart.android.core.domain.interactor.remittancetransfer.RemittanceTransferUc;
import com.dalbetra.banksmart.android.core.domain.interactor.sms.LocalBankAccountUc;
import com.dalbetra.banksmart.android.core.domain.interactor.txnlimit.TxnLimitUc;
import com.dalbetra.banksmart.android.core.domain.interactor.walkthrough.WalkthroughUc;
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.activation.username.ActivationUsernameVm;
import com.dalbetra.banksmart.android.core.vm.balancecertificate.BalanceCertificateVm;
import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm;
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm;
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm;
import com.dalbetra.banksmart.android.core.vm.forex.ForexVm;
import com.dalbetra.banksmart.android.core.vm.forgotpassword.ForgotPasswordVm;
import com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.banksmart.android.core.vm.home.HomeVm;
import com.dalbetra.banksmart.android.core.vm.home.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.login.LoginVm;
import com.dalbetra.banksmart.android.core.vm.logintermsandcondition.LoginTermsAndConditionVm;
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm;
import com.dalbetra.banksmart.android.core.vm.merchantlocator.MerchantLocatorVm;
import com.dalbetra.banksmart.android.core.vm.merchantlocatormap.MerchantLocatorMapVm;
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm;
import com.dalbetra.banksmart.android.core.vm.remittancetransfer.RemittanceTransferVm;
import com.dalbetra.banksmart.android.core.vm.scan2pay.Scan2PayVm;
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm;
import com.dalbetra.banksmart.android.core.vm.sharedata.ShareAccountVm;
import com.dalbetra.banksmart.android.core.vm.sms.SMSBankAccountVm;
import com.dalbetra.banksmart.android.core.vm.txnlimit.TxnLimitVm;
import com.dalbetra.banksmart.android.core.vm.type.TypeVm;
import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.Collections;

import app.menu.MenuService;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

/**
 * The app's one Koin module: the shared objects and use cases as singles, every view model as a
 * factory, the fifteen view models of this package through their factories.
 */
public final class AppModule {

    private AppModule() {
    }

    /**
     * Each class is declared exactly once and is found by its class alone.
     */
    public static Module create(Application application) {
        Module module = new Module(false, false);
        // The Application is served as the Context, so anything that asks for a Context gets the
        // application, never an activity.
        single(module, Context.class, (scope, parameters) -> application);
        // One private preferences file backs both WalkthroughUc and PreferenceUc, since both
        // receive this same single.
        single(module, SharedPreferences.class, (scope, parameters) -> application.getSharedPreferences("bank_smart", Context.MODE_PRIVATE));
        // Session is a single, so BankApi, the use cases, ProfileImageManager and the view models
        // that ask for it all share one session.
        single(module, Session.class, (scope, parameters) -> new Session());
        // Definitions resolve lazily. This lambda runs on the first request for BankApi and
        // fetches Session at that moment, so the order of declarations in this method does not
        // matter.
        single(module, BankApi.class, (scope, parameters) -> new BankApi(scope.get(Session.class)));
        // A single MenuService instance is shared by MenuUc and ClearDataUc.
        single(module, MenuService.class, (scope, parameters) -> new MenuService());
        single(module, ProfileImageManager.class, (scope, parameters) -> new ProfileImageManager(application, scope.get(Session.class)));

        // LoginUc and CustomerInfoUc both need the API and the session, and every scope.get here
        // returns the same singles.
        single(module, LoginUc.class, (scope, parameters) -> new LoginUc(scope.get(BankApi.class), scope.get(Session.class)));
        single(module, CustomerInfoUc.class, (scope, parameters) -> new CustomerInfoUc(scope.get(BankApi.class), scope.get(Session.class)));
        // One BankAccountUc serves AnalyticsFragment, AccountBalanceVm and ShareAccountVm alike.
        single(module, BankAccountUc.class, (scope, parameters) -> new BankAccountUc(scope.get(BankApi.class)));
        single(module, FullStatementUc.class, (scope, parameters) -> new FullStatementUc(scope.get(BankApi.class)));
        single(module, MenuUc.class, (scope, parameters) -> new MenuUc(scope.get(BankApi.class), scope.get(MenuService.class)));
        single(module, BankInfoUc.class, (scope, parameters) -> new BankInfoUc(scope.get(BankApi.class)));
        single(module, WalkthroughUc.class, (scope, parameters) -> new WalkthroughUc(scope.get(SharedPreferences.class)));
        single(module, PreferenceUc.class, (scope, parameters) -> new PreferenceUc(scope.get(SharedPreferences.class)));
        single(module, ClearDataUc.class, (scope, parameters) -> new ClearDataUc(scope.get(Session.class), scope.get(MenuService.class)));
        // The SmsBankAccountDb is built inside the lambda, so it is created once, owned by the
        // single LocalBankAccountUc, and cannot itself be looked up in the container.
        single(module, LocalBankAccountUc.class, (scope, parameters) -> new LocalBankAccountUc(new SmsBankAccountDb(application)));
        // These use cases take no constructor dependencies.
        single(module, ActivationUc.class, (scope, parameters) -> new ActivationUc());
        single(module, BalanceCertificateRequestUc.class, (scope, parameters) -> new BalanceCertificateRequestUc());
        single(module, CustomerActivityTypeUc.class, (scope, parameters) -> new CustomerActivityTypeUc());
        single(module, ForexUc.class, (scope, parameters) -> new ForexUc());
        single(module, ForgotPasswordUc.class, (scope, parameters) -> new ForgotPasswordUc());
        single(module, FullStatementAccountDetailsUc.class, (scope, parameters) -> new FullStatementAccountDetailsUc());
        single(module, LoginTermsAndConditionUc.class, (scope, parameters) -> new LoginTermsAndConditionUc());
        single(module, MerchantLocatorUc.class, (scope, parameters) -> new MerchantLocatorUc());
        single(module, MerchantLocatorMapUc.class, (scope, parameters) -> new MerchantLocatorMapUc());
        single(module, MiniStatementUc.class, (scope, parameters) -> new MiniStatementUc());
        single(module, RemittanceTransferUc.class, (scope, parameters) -> new RemittanceTransferUc());
        single(module, TxnLimitUc.class, (scope, parameters) -> new TxnLimitUc());

        // Each INSTANCE is a single shared definition object that the container calls on every
        // lookup, so the view models it returns are still new each time.
        factory(module, ActivationUsernameVm.class, ActivationUsernameVmFactory.INSTANCE);
        factory(module, BalanceCertificateVm.class, BalanceCertificateVmFactory.INSTANCE);
        factory(module, ClearDataVm.class, ClearDataVmFactory.INSTANCE);
        factory(module, ForexVm.class, ForexVmFactory.INSTANCE);
        factory(module, ForgotPasswordVm.class, ForgotPasswordVmFactory.INSTANCE);
        factory(module, FullStatementVm.class, FullStatementVmFactory.INSTANCE);
        factory(module, LoginTermsAndConditionVm.class, LoginTermsAndConditionVmFactory.INSTANCE);
        factory(module, MenuVm.class, MenuVmFactory.INSTANCE);
        factory(module, MerchantLocatorMapVm.class, MerchantLocatorMapVmFactory.INSTANCE);
        factory(module, MerchantLocatorVm.class, MerchantLocatorVmFactory.INSTANCE);
        factory(module, MiniStatementVm.class, MiniStatementVmFactory.INSTANCE);
        factory(module, RemittanceTransferVm.class, RemittanceTransferVmFactory.INSTANCE);
        factory(module, TxnLimitVm.class, TxnLimitVmFactory.INSTANCE);
        factory(module, TypeVm.class, TypeVmFactory.INSTANCE);
        factory(module, WalkthroughVm.class, WalkthroughVmFactory.INSTANCE);

        // The remaining view models are built inline. Two lookups of the same class give two
        // objects, though the singles inside them are shared.
        factory(module, LoginVm.class, (scope, parameters) -> new LoginVm(scope.get(LoginUc.class), scope.get(PreferenceUc.class)));
        factory(module, BankInfoVm.class, (scope, parameters) -> new BankInfoVm(scope.get(BankInfoUc.class)));
        factory(module, CredentialVm.class, (scope, parameters) -> new CredentialVm(scope.get(PreferenceUc.class)));
        // BiometricSetupVm reads both the preferences and the session, and both are shared
        // singles.
        factory(module, BiometricSetupVm.class, (scope, parameters) -> new BiometricSetupVm(scope.get(PreferenceUc.class), scope.get(Session.class)));
        factory(module, HomeVm.class, (scope, parameters) -> new HomeVm(scope.get(LoginUc.class)));
        // DashboardVm receives the Application directly rather than through the Context single.
        factory(module, DashboardVm.class, (scope, parameters) -> new DashboardVm(scope.get(CustomerInfoUc.class), application));
        factory(module, AccountBalanceVm.class, (scope, parameters) -> new AccountBalanceVm(scope.get(BankAccountUc.class)));
        factory(module, HideShowBalanceVm.class, (scope, parameters) -> new HideShowBalanceVm(scope.get(PreferenceUc.class)));
        factory(module, ShareAccountVm.class, (scope, parameters) -> new ShareAccountVm(scope.get(BankAccountUc.class)));
        factory(module, SMSBankAccountVm.class, (scope, parameters) -> new SMSBankAccountVm(scope.get(LocalBankAccountUc.class)));
        factory(module, Scan2PayVm.class, (scope, parameters) -> new Scan2PayVm(scope.get(Session.class)));
        return module;
    }

    /**
     * Kind.Single makes the container keep the first instance it builds and return it on every
     * later lookup.
     */
    private static <T> void single(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition) {
        declare(module, type, definition, Kind.Single);
    }

    /**
     * The wildcard result type accepts definitions whose result is typed as a subtype of T.
     */
    private static <T> void factory(Module module, Class<T> type, Function2<Scope, DefinitionParameters, ? extends T> definition) {
        declare(module, type, definition, Kind.Factory);
    }

    /**
     * Adds the definition straight to the module's definition set under the root scope, with a
     * null qualifier, no secondary types, default options and empty properties. Default options
     * leave singles to be created on first use rather than at start.
     */
    private static <T> void declare(Module module, Class<T> type, Function2<Scope, DefinitionParameters, ? extends T> definition, Kind kind) {
        module.getDefinitions().add(new BeanDefinition<>(module.getRootScope(), JvmClassMappingKt.getKotlinClass(type), null,
                definition, kind, Collections.emptyList(), new Options(), new Properties()));
    }
}
