/*
 * Displays one tab of transaction history as a vertical list with dividers between rows.
 * newInstance packs the transactions into the arguments bundle as parcelables. onViewCreated reads
 * them back, and onStart, which runs after it, hands them to the HistoryAdapter, so the list is
 * refilled each time the fragment starts. onResume reports the history tab as selected to the
 * listener inherited from BaseFragment.
 */
package com.sybetra.gpay.ui.regularUser.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.FragmentHistoryBinding;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment<HistoryContract.HistoryView, HistoryContract.HistoryPresenter> implements HistoryContract.HistoryView {

    FragmentHistoryBinding screen;

    HistoryAdapter mAdapter = new HistoryAdapter();

    ArrayList<Transaction> transactions;

    private static final String TRANSACTIONS_KEY = "TRANSACTIONS_KEY";

    /**
     * Create the fragment through this method: without these arguments, transactions stays null
     * for the replaceItems call in onStart.
     */
    public static HistoryFragment newInstance(ArrayList<Transaction> transactions) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(TRANSACTIONS_KEY, transactions);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapter, layout manager and divider are attached to each newly inflated view, while
        // mAdapter itself lives as long as the fragment.
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        screen.historyRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false);
        screen.historyRecyclerView.setLayoutManager(manager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(screen.historyRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // The app's own drawable replaces DividerItemDecoration's default divider.
        itemDecor.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider));
        screen.historyRecyclerView.addItemDecoration(itemDecor);
        return screen.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            transactions = getArguments().getParcelableArrayList(TRANSACTIONS_KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomViewListener.onBottomTabFragmentSelected(R.id.historyItem);
    }

    @Override
    public void onStart() {
        super.onStart();

        // By this point onViewCreated has already loaded transactions from the arguments.
        mAdapter.replaceItems(transactions);
    }

    @Override
    public void onDestroyView() {
        // Releases the binding before the view hierarchy is torn down.
        screen.unbind();
        super.onDestroyView();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
