/*
 * Shows a progress dialog that can't be cancelled while a firmware update runs chunk by chunk,
 * with one bar and text for chunks done and another for progress inside the current chunk. Callers
 * call show for each new chunk, which sets both maximums and opens the dialog if it isn't already
 * open. They then call increaseProgress as the chunk advances, and hide at the end. All views are
 * inflated once in the constructor and reused for the dialog's whole life.
 */
package com.sybetra.gpay.ui.admin.base_devices_ineraction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sybetra.gpay.R;

/**
 * Dialog for Firmware update keep user patient
 */
public class FirmwareUpdateDialog {


    private Context context;

    private AlertDialog dialog;

    private View rootView;

    private ProgressBar progressFirmwareUpdateCount;
    private ProgressBar progressFirmwareUpdateCurrent;

    private TextView textFirmwareUpdateCount;
    private TextView textFirmwareUpdateCurrent;

    private String formatChunkCount;
    private String formatCurrentChunkProgress;

    /**
     * Instantiates a new Firmware update dialog.
     *
     * @param context the context
     */
    FirmwareUpdateDialog(Context context) {
        this.context = context;
        // Both format strings are read once here: formatChunkCount gets the current chunk and then
        // the total, and formatCurrentChunkProgress gets one integer percentage.
        formatChunkCount = context.getString(R.string.format_firmware_update_count);
        formatCurrentChunkProgress = context.getString(R.string.format_firmware_update_chunk_progress);
        // Must run before the builder below, because setView needs rootView to be inflated
        // already.
        setupView();

        // Not cancellable, so back presses and outside taps leave it open and only hide closes it.
        dialog = new AlertDialog
                .Builder(context)
                .setView(rootView)
                .setCancelable(false)
                .create();
    }

    /**
     * Setup view.
     */
    private void setupView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.firmware_update_dialog, null);
        progressFirmwareUpdateCount = rootView.findViewById(R.id.progressFirmwareUpdateCount);
        progressFirmwareUpdateCurrent = rootView.findViewById(R.id.progressFirmwareUpdateCurrent);
        textFirmwareUpdateCount = rootView.findViewById(R.id.textFirmwareUpdateCount);
        textFirmwareUpdateCurrent = rootView.findViewById(R.id.textFirmwareUpdateCurrent);
    }

    /**
     * Show.
     *
     * @param chunkCount        the chunk count
     * @param currentChunk      the current chunk
     * @param currentChunkCount the current chunk count
     */
    void show(int chunkCount, int currentChunk, int currentChunkCount) {
        this.progressFirmwareUpdateCount.setMax(chunkCount);
        this.progressFirmwareUpdateCount.setProgress(currentChunk);

        this.progressFirmwareUpdateCurrent.setMax(currentChunkCount);

        this.textFirmwareUpdateCount.setText(String.format(formatChunkCount,currentChunk,chunkCount));
        // The chunk percentage text starts again at 0 for each new chunk.
        this.textFirmwareUpdateCurrent.setText(String.format(formatCurrentChunkProgress,0));

        // Repeated show calls only refresh the views and do not reopen the dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Increase progress.
     *
     * @param progress chunk piece
     */
    void increaseProgress(int progress) {
        progressFirmwareUpdateCurrent.setProgress(progress);
        // Integer percentage of the maximum set by the last show call, with the fraction dropped:
        // 50 of 200 gives 25, and 1 of 3 gives 33.
        int currentProgressPercent = progress * 100 / progressFirmwareUpdateCurrent.getMax();
        textFirmwareUpdateCurrent.setText(String.format(formatCurrentChunkProgress, currentProgressPercent));
    }

    /**
     * Hide dialog
     */
    void hide() {
        dialog.dismiss();
    }
}
