/*
 * Drives the add-funds screen from the user cached in tokenManager. setupView pushes the formatted
 * balance, one picker label per preset amount and the repeat-sale checkbox. addFundsClick looks up
 * the chosen index in the same preset list and builds a Funds request with the first payment type.
 * It then either fetches a payment URL for the browser or runs a repeat sale that saves the new
 * balance. Results are handled on the main thread, clearing the progress dialog, and subscriptions
 * live in compositeDisposable until detachView.
 */
package com.sybetra.gpay.ui.funds;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.funds.data.Funds;
import com.sybetra.gpay.ui.funds.data.FundsResponse;
import com.sybetra.gpay.ui.funds.data.RepeatSale;
import com.sybetra.gpay.ui.utils.ResourceHelper;
import com.sybetra.gpay.ui.utils.TextUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FundsPresenter extends MvpNullObjectBasePresenter<FundsContract.FundsView>
        implements FundsContract.FundsPresenter {
    private TokenManager tokenManager;

    private UsersRepository usersRepository;
    /**
     * Once disposed in detachView, a CompositeDisposable disposes anything added later right away,
     * so requests started after detach are cancelled at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TextUtils textUtils;
    private ResourceHelper resourceHelper;

    @Inject
    FundsPresenter(TokenManager tokenManager,
                   UsersRepository usersRepository,
                   TextUtils textUtils,
                   ResourceHelper resourceHelper) {
        this.tokenManager = tokenManager;
        this.usersRepository = usersRepository;
        this.textUtils = textUtils;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public void setupView() {
        User user = tokenManager.getUser();
        getView().setUserBalance(textUtils.getFormattedUserBalance(user));
        setupAmountPicker(user);
        setupRepeatSaleCheckBox(user);
    }

    private void setupAmountPicker(User user) {
        List<Double> fundsPresets = user.getAddFundsPresets();

        // One label per preset, so label i matches preset i and the picker index maps straight
        // back in addFundsClick.
        String[] values = new String[fundsPresets.size()];
        String symbol = textUtils.getUserCurrencySymbol(user);

        for (int i = 0; i < fundsPresets.size(); i++) {
            values[i] = symbol + textUtils.getFormattedCurrency(fundsPresets.get(i), user);
        }

        // Three presets give 2. An empty list gives -1, which NumberPicker.setMaxValue rejects
        // with an exception.
        int maxValue = fundsPresets.size() - 1;
        getView().setupAmountPicker(values, maxValue);
    }

    private void setupRepeatSaleCheckBox(User user) {
        boolean isVisible = user.isRepeatSaleAvailable();
        // The suffix is formatted into the string resource only when the checkbox will be shown;
        // otherwise the text is empty.
        String message = isVisible ? resourceHelper.getString(R.string.use_credit_card_message, user.getRepeatSaleSuffix()) : "";
        getView().setRepeatSaleCheckVisibility(isVisible, message);
    }

    @Override
    public void addFundsClick(int fundsIndex, boolean isRepeatSale) {
        // Reads the cached user again, so the index is valid only while the preset list is the one
        // used in setupView.
        double amount = tokenManager.getUser().getAddFundsPresets().get(fundsIndex);
        // Always uses the first payment type; an empty list throws IndexOutOfBoundsException
        // before any request starts.
        String program = tokenManager.getUser().getPaymentTypes().get(0);
        Funds funds = new Funds(amount, program);
        // Shown before branching; each path closes it in either its success handler or
        // handleError.
        getView().showProgressDialog(true);
        if (isRepeatSale) {
            repeatSale(funds, amount);
        } else {
            addFunds(funds);
        }
    }

    private void addFunds(Funds funds) {
        Disposable disposable = usersRepository.addFunds(funds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddFundsSuccess, this::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The amount is carried separately because the success handler receives no value from the
     * Completable.
     */
    private void repeatSale(Funds funds, double amount) {
        Disposable disposable =
                usersRepository
                        .repeatSale(funds)
                        .flatMapCompletable(this::saveUserBalance)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> handleRepeatSaleSuccess(amount), this::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Writes the returned balance into the cached user and saves it. If this throws, the error
     * reaches handleError instead of the success handler.
     */
    private Completable saveUserBalance(RepeatSale repeatSale) {
        User user = tokenManager.getUser();
        user.setAccountBalance(repeatSale.getNewBalance());
        tokenManager.saveUser(user);
        return Completable.complete();
    }

    private void handleAddFundsSuccess(FundsResponse fundsResponse) {
        getView().showProgressDialog(false);
        // The URL may be null; the view turns that case into an error dialog.
        getView().openUrlInBrowser(fundsResponse.getPaymentUrl());
    }

    private void handleRepeatSaleSuccess(double amount) {
        getView().showProgressDialog(false);
        getView().onFundsAddedSuccess(amount);
    }

    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        getView().showProgressDialog(false);
        getView().handleError(throwable);
    }

    @Override
    public void detachView() {
        // Cancels in-flight requests first, so their handlers don't fire after the view is
        // detached.
        compositeDisposable.dispose();
        super.detachView();
    }

}
