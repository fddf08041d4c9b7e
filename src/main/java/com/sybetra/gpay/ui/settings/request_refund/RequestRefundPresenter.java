/*
 * Validates refund input and sends it to the repository. The amount filter blocks edits that would
 * form a bad amount, and onInputTextChange toggles the send button. A send runs the repository
 * call on the io scheduler and reports back to the view on the main thread. viewDestroyed disposes
 * that subscription.
 */
package com.sybetra.gpay.ui.settings.request_refund;

import android.text.InputFilter;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.refund.RequestRefundPostBody;
import com.sybetra.gpay.data.refund.RequestRefundRepository;
import com.sybetra.gpay.ui.utils.PasswordValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RequestRefundPresenter extends MvpNullObjectBasePresenter<RequestRefundContract.View> implements RequestRefundContract.Presenter {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RequestRefundRepository requestRefundRepository;

    @Inject
    public RequestRefundPresenter(RequestRefundRepository requestRefundRepository) {
        this.requestRefundRepository = requestRefundRepository;
    }

    @Override
    public InputFilter getAmountInputFilter() {
        // Rebuilds the text as it would look after the edit: the text before the replaced range,
        // then the inserted text, then the text after it. Returns null to accept the edit or an
        // empty string to drop the insertion. Example: with 12.3 in the field, typing 4 gives
        // 12.34 and is accepted, while typing 5 next gives 12.345 and is rejected.
        return (source, sourceStart, sourceEnd, dest, destStart, destEnd) -> {
            String destStr = dest.subSequence(0, destStart).toString();
            String srcStr = source.subSequence(sourceStart, sourceEnd).toString();
            String prohibitedStr = dest.subSequence(destEnd, dest.length()).toString();
            String changed = destStr + srcStr + prohibitedStr;

            boolean valid = true;

            // Rejects a leading dot, a leading zero not followed by a dot (05 is blocked, 0.5 is
            // allowed), or too many digits. An empty result, such as after deleting everything, is
            // allowed.
            if (!changed.isEmpty() && (changed.startsWith(".") ||
                    changed.startsWith("0") && changed.length() > 1 && changed.charAt(1) != '.' ||
                    !amountFractionValid(changed)))
                valid = false;

            return valid ? null : "";
        };
    }

    @Override
    public void onInputTextChange(String amount, String describe) {
        // The button is enabled only for a non-empty amount that does not end in a dot, is not 0
        // and passes the ([1-9]) check, together with a non-empty reason.
        boolean isAmountVerified = !amount.isEmpty()
                && amount.charAt(amount.length() - 1) != '.'
                && !amount.equals("0")
                && PasswordValidationHelper.checkStringByRegEx(amount, "([1-9])");

        getView().setRequestButtonEnabled(isAmountVerified && !describe.isEmpty());
    }

    @Override
    public void onSendRequestClicked(String amount, String describe) {
        RequestRefundPostBody body = new RequestRefundPostBody();
        body.setAmount(amount);
        body.setDetails(describe);

        compositeDisposable.add(requestRefundRepository.requestService(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    getView().dismissDialog();
                    getView().showSuccessToast();}, e -> getView().handleError(e)));
    }

    private boolean amountFractionValid(String changed) {
        String[] parts = changed.split("\\.");
        String integer = parts[0];
        String fraction = parts.length > 1 ? parts[1] : null;

        // Allows at most 4 integer digits and 2 fraction digits. split drops a trailing empty
        // part, so 12. has no fraction and passes.
        return integer.length() <= 4 && (fraction == null || fraction.length() <= 2);
    }

    @Override
    public void viewDestroyed() {
        compositeDisposable.dispose();
    }
}
