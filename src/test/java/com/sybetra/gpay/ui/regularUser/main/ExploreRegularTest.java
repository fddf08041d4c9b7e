package com.sybetra.gpay.ui.regularUser.main;

import android.widget.EditText;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreRegularTest {

    static void p(String what, AppHost host) {
        System.out.println("[explore] " + what + " " + host.visibleTexts());
    }

    static void dump(android.view.View v, String indent) {
        String extra = "";
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView r = (androidx.recyclerview.widget.RecyclerView) v;
            extra = " adapterCount=" + (r.getAdapter() == null ? null : r.getAdapter().getItemCount()) + " lm=" + r.getLayoutManager();
        }
        if (v instanceof android.widget.TextView) extra = " '" + ((android.widget.TextView) v).getText() + "'";
        System.out.println("[dump] " + indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void history() {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        host.click(R.id.machinesItem);
        host.clickText("W12");
        host.click(R.id.startLaundryButton);
        host.click(R.id.historyItem);
        dump(host.find(R.id.historyViewPager), "");
    }

    @Test
    public void dryerAndStatus() {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        host.click(R.id.machinesItem);
        host.click(R.id.dryer_btn);
        p("dryers", host);
        host.click(R.id.washers_btn);
        p("washers", host);
        host.click(R.id.all_btn);
        host.clickText("D3");
        p("D3 detail", host);
        android.widget.NumberPicker picker = host.find(R.id.topOffPicker);
        System.out.println("[explore] picker " + (picker == null ? null : java.util.Arrays.toString(picker.getDisplayedValues())));
        host.click(R.id.startLaundryButton);
        p("D3 started", host);
        System.out.println("[explore] frames " + start.machines.getMachine("AA:BB:CC:00:00:03").getReceivedFrameTypes());
        host.click(R.id.statusItem);
        p("status", host);
        try {
            host.click(R.id.topOffButton);
            p("after topoff", host);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        System.out.println("[explore] frames " + start.machines.getMachine("AA:BB:CC:00:00:03").getReceivedFrameTypes());
        host.clickText("Room view");
        p("room view", host);
        host.click(R.id.homeItem);
        p("home", host);
    }

    @Test
    public void serviceHistoryPromosFunds() {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        host.click(R.id.machinesItem);
        host.click(R.id.requestBtn);
        p("request dialog", host);
        try {
            host.clickText("W13");
            p("request form", host);
            ((EditText) host.find(R.id.request_service_box)).setText("Door does not close");
            host.click(R.id.submit_button);
            p("request sent", host);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        host.click(R.id.historyItem);
        p("history", host);
        host.clickText("Credits");
        p("credits", host);
        host.click(R.id.promosItem);
        host.click(R.id.promotionsImageView);
        p("refer", host);
        ((EditText) host.find(R.id.nameEditText)).setText("Sam");
        ((EditText) host.find(R.id.emailEditText)).setText("sam@example.com");
        host.click(R.id.button3);
        p("referred", host);
        host.click(R.id.closePageImageView);
        p("closed", host);
        host.click(R.id.homeItem);
        host.click(R.id.addFundsButton);
        p("funds", host);
        host.click(R.id.creditCardButton);
        p("after pay click", host);
        System.out.println("[explore] current " + host.current());
    }
}
