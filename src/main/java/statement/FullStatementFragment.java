/*
 * Lists the statement lines of one account. newInstance stores the account position in the
 * arguments, and setupViews reads it back and asks FullStatementVm to load that account.
 * setupObservers then rebuilds the list adapter each time the statements LiveData emits. The view
 * model comes from ServiceLocator, so this fragment works on whatever instance the locator hands
 * out.
 */
package statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalbetra.banksmart.android.core.adapter.TextRowAdapter;
import com.dalbetra.banksmart.android.core.base.BaseFragment;
import com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm;
import com.dalbetra.banksmart.gdbl.R;

import app.binding.AbstractFullStatementBinding;
import app.di.ServiceLocator;

/**
 * The full statement of the account at the given position, bound through FullStatementBinding.
 */
public class FullStatementFragment extends BaseFragment<AbstractFullStatementBinding> {
    private final FullStatementVm fullStatementVm = ServiceLocator.get(FullStatementVm.class);

    public static FullStatementFragment newInstance(int accountPosition) {
        FullStatementFragment fragment = new FullStatementFragment();
        Bundle arguments = new Bundle();
        // This key must match the one read in setupViews, and the fragment must be built through
        // newInstance so that the arguments exist.
        arguments.putInt("accountPosition", accountPosition);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_full_statement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is filled after super.onCreateView, and the lifecycle owner lets layout
        // expressions follow the view model's LiveData.
        mBinding.setViewModel(fullStatementVm);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void setupViews() {
        mBinding.statementsList.setLayoutManager(new LinearLayoutManager(mContext));
        // This only starts the load; the rows arrive later through the statements observer.
        fullStatementVm.loadStatement(getArguments().getInt("accountPosition"));
    }

    @Override
    public void setupEventListeners() {
    }

    @Override
    public void setupObservers() {
        // Observing with the view lifecycle owner keeps a rebuilt view from collecting a second
        // observer; every emission replaces the adapter with a new one whose row clicks do
        // nothing.
        fullStatementVm.statements.observe(getViewLifecycleOwner(),
                statements -> mBinding.statementsList.setAdapter(new TextRowAdapter(statements, position -> {
                })));
    }
}
