/*
 * Shows the profile popup menu with some items hidden according to the user's flags, and opens a
 * URL in a browser activity.
 */
package com.sybetra.gpay.ui.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;

public class PopupUtils {

public static void showProfilePopupMenu(Context context, View view, User user, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.profile, popup.getMenu());
        // Items are taken by position, so this relies on the order of the profile menu resource:
        // the item at index 4 follows isReferFriendEnabled, index 5 follows isDomesticsEnabled,
        // and index 6 is always hidden.
        MenuItem myProfileItem = popup.getMenu().getItem(4);
        MenuItem myDomesticsItem = popup.getMenu().getItem(5);
        MenuItem myShopMembershipsItem = popup.getMenu().getItem(6);

        if (!user.isReferFriendEnabled()) {
        myProfileItem.setVisible(false);
        }
        if (!user.isDomesticsEnabled()) {
        myDomesticsItem.setVisible(false);
        }
        myShopMembershipsItem.setVisible(false);

        popup.setOnMenuItemClickListener(listener);
        popup.show();
        }

public static void loadWebView(Context context, String url) {
        try {
        // First targets the launcher activity named in the component string, with the URL as data;
        // if that activity is not installed, the catch falls back to a plain ACTION_VIEW intent
        // for any handler. An exception thrown by the fallback is not caught here.
        Intent browserIntent = new Intent(Intent.ACTION_MAIN);
        browserIntent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
        browserIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        browserIntent.setData(Uri.parse(url));
        context.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        }
}
