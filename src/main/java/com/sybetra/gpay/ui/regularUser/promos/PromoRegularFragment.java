/*
 * Shows the regular user's promotions tab. Users with the refer-a-friend feature enabled get a
 * tappable banner; other users get an empty-state image and text. A flag passed through
 * newInstance is read in onCreate. Once the view exists, that flag switches the host activity's
 * shared header between its logo/account pair and its back-button/title pair. The fragment assumes
 * it is hosted by MainRegularActivity and that its injected members are set before onCreateView
 * runs.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseTabFragment;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentPromoRegularBinding;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import javax.inject.Inject;

public class PromoRegularFragment
        extends BaseTabFragment<PromoRegularContract.PromoView, PromoRegularContract.PromoPresenter>
        implements PromoRegularContract.PromoView {

    /**
     * Bundle key for the header flag; newInstance writes it and onCreate reads it back, so the
     * value survives fragment re-creation.
     */
    private static final String KEY_VISIBLE_BACK_BUTTON = "key_visible_back_button";

    public static PromoRegularFragment newInstance(boolean visibleBackButton) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_VISIBLE_BACK_BUTTON, visibleBackButton);

        PromoRegularFragment fragment = new PromoRegularFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    Router router;
    @Inject
    Bus mBus;
    @Inject
    TokenManager mSessionManager;

    MainRegularActivity activity;
    private boolean visibleBackButton;
    FragmentPromoRegularBinding screen;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header lives in the activity's binding, so it is configured here rather than in
        // onCreateView. The activity is also cached here for the banner's click handler.
        if (isAdded()) {
            activity = (MainRegularActivity) requireActivity();

            ActivityMainUserBinding screen = activity.screen;

            // The flag flips two pairs in opposite directions: true shows the logo and account
            // image and hides the back button and title, and false does the reverse.
            screen.logoImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);
            screen.backButton.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            screen.backButton.setText(R.string.back_button_title);
            screen.accountImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);
            screen.pageTitleTextView.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            screen.pageTitleTextView.setText(R.string.promotions_menu_title);
            screen.pageTitleTextView.setGravity(Gravity.CENTER);
        } else {
            Log.e("DEBUG", "PromoRegularFragment.onViewCreated -> (((MainRegularActivity) requireActivity()) is NULL)");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes arguments were set by newInstance; a missing key reads as false.
        visibleBackButton = getArguments().getBoolean(KEY_VISIBLE_BACK_BUTTON);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_regular, container, false);

        // Decided once per view creation from the current session user, so a change to the feature
        // shows only after the view is rebuilt.
        if (mSessionManager.getUser().isReferFriendEnabled()) {
            screen.noPromotionsImageView.setVisibility(View.GONE);
            screen.noPromotionsTextView.setVisibility(View.GONE);

            screen.promotionsImageView.setVisibility(View.VISIBLE);
            screen.promotionsImageView.setClipToOutline(true);
            // The lambda reads activity when tapped, which happens after onViewCreated has
            // assigned it.
            screen.promotionsImageView.setOnClickListener(view -> {
                router.openRefererAFriendFragment(activity);
            });
        } else {
            screen.noPromotionsImageView.setVisibility(View.VISIBLE);
            screen.noPromotionsTextView.setVisibility(View.VISIBLE);

            screen.promotionsImageView.setVisibility(View.GONE);
        }

        return screen.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports this tab's menu id through the inherited listener each time the fragment returns
        // to the foreground.
        bottomViewListener.onBottomTabFragmentSelected(getFragmentItemId());
    }

    @Override
    public void onDestroyView() {
        // Unbinds the layout before the base teardown; the screen field keeps pointing at the old
        // binding until the next onCreateView.
        screen.unbind();
        super.onDestroyView();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public int getFragmentItemId() {
        return R.id.promosItem;
    }
}
