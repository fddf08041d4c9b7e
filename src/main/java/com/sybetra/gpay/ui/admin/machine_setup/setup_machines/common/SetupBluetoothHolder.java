/*
 * Binds one machine row by setting the action item and highlight state on the data-binding layout.
 * Afterwards it writes the device's Bluetooth address into the address view in a posted task,
 * splitting it into lines at ':' when it is wider than the view. fixText measures the text with
 * the view's own Paint to decide whether to wrap, and wrapText builds the lines token by token.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_machines.common;

import android.graphics.Paint;
import android.widget.TextView;

import com.sybetra.gpay.databinding.ItemAdminMachineBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothViewHolder;

public class SetupBluetoothHolder extends AbstractBluetoothViewHolder{

    /**
     * Binding kept from construction so each bind reuses the same inflated views.
     */
    private ItemAdminMachineBinding screen;

    public SetupBluetoothHolder( ItemAdminMachineBinding itemView ) {
        super(itemView.getRoot());
        screen = itemView;
    }

    @Override
    public void bind( ActionItem point ) {
        screen.setActionItem(point);
        // Posting defers reading tv.getWidth() until after the view has had a chance to be laid
        // out, since before layout it returns 0 and every address would look too wide. The posted
        // write also runs after executePendingBindings below, so it replaces any text the layout's
        // binding put in machineBtAddress.
        screen.machineBtAddress.post( () -> fixText(screen.machineBtAddress, point.deviceFound.getBluetoothDevice().getAddress()) );
        screen.setHighlighted(point.isSelected());
        // Applies the binding now rather than on the next frame, so a reused row does not briefly
        // show the previous item's data.
        screen.executePendingBindings();
    }

    private void fixText( TextView tv, String text )
    {
        Paint p = tv.getPaint();

        // Pixel width of the whole address in the view's current font; it is compared with
        // getWidth, which includes the view's padding.
        float pw = p.measureText(text);
        float lw = tv.getWidth();

        if( pw > lw ){
            String fix = wrapText(lw, p, text);
            tv.setText(fix);
        }else{
            tv.setText(text);
        }

    }

    // Breaks the address at ':' separators so every line fits the given width
    private String wrapText(float measurableLength, Paint p, String displayText) {

        // Example for "AA:BB:CC" where ":AA:BBCC" measures too wide: lineText becomes ":AA", then
        // ":AA:BB"; at "CC" wrappedText becomes ":AA:BB\n" and lineText "CC"; the return then
        // yields "AA:BB\nCC".
        String[] tokens = displayText.split(":");
        float textLength = 0;
        String lineText = "";
        String wrappedText = "";

        for (String token : tokens) {

            textLength = p.measureText(lineText + token);

            // A token that does not fit starts a new line even if it alone is wider than the view;
            // tokens are never split further.
            if (textLength < measurableLength)
                lineText = lineText.concat(":").concat(token);
            else {
                wrappedText = wrappedText.concat(lineText).concat("\n");
                lineText = token;
            }

        }
        // Only the first ':' is removed, the one prepended to the very first token; each later
        // line begins with a bare token.
        return wrappedText.replaceFirst(":","").concat(lineText);
    }


}
