package com.sybetra.gpay.ui.admin.home;

import android.os.Bundle;

/**
 * Helper of injecting intent extra and arguments
 */
public final class HomeAdminFragmentStarter {
    /**
     * Инъекция значений из аргументов в поля.
     */
    public static void fill(HomeAdminFragment instance) {

        // Only copies actionName when the key is present; otherwise the field keeps its value.
        Bundle extras_ = instance.getArguments();
        // This key string must match the one written in newInstance below.
        if (extras_.containsKey("com.sybetra.gpay.ui.admin.home.actionNameStarterKey")) instance.actionName = (java.lang.String) extras_.getString("com.sybetra.gpay.ui.admin.home.actionNameStarterKey");
    }

    /**
     * Возвращает экземпляр фрагмента со всеми аргументами.
     */
    public static HomeAdminFragment newInstance(java.lang.String actionName) {

        // Unlike HomeAdminFragment.newInstance, this variant stores actionName in the arguments.
        HomeAdminFragment fragment_ = new HomeAdminFragment();
        Bundle args_ = new Bundle();
        args_.putString("com.sybetra.gpay.ui.admin.home.actionNameStarterKey", actionName);
        fragment_.setArguments(args_);
        return fragment_;
    }
}
