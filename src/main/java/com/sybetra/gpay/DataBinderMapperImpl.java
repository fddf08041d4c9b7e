/*
 * Maps Android layout resource ids to data-binding classes for this package's layouts, and maps
 * tag strings and variable ids back to names. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 66. getDataBinder then picks
 * one of two switch methods by the block of 50 that number falls into, and the chosen case checks
 * the root view's tag before building the matching binding. getLayoutId runs the reverse path,
 * from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.sybetra.gpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.databinding.ActionItemBindingImpl;
import com.sybetra.gpay.databinding.ActivityHomeDetailActionsBindingImpl;
import com.sybetra.gpay.databinding.ActivityLoginBindingImpl;
import com.sybetra.gpay.databinding.ActivityMachineSetupBindingImpl;
import com.sybetra.gpay.databinding.ActivityMainUserBindingImpl;
import com.sybetra.gpay.databinding.ActivityRecoveryBindingImpl;
import com.sybetra.gpay.databinding.ActivitySignupBindingImpl;
import com.sybetra.gpay.databinding.BackNavigationWithTextBindingImpl;
import com.sybetra.gpay.databinding.BottomButtonsBindingImpl;
import com.sybetra.gpay.databinding.ClosableBarBindingImpl;
import com.sybetra.gpay.databinding.CommonActionLayoutBindingImpl;
import com.sybetra.gpay.databinding.ExistingCardBindingImpl;
import com.sybetra.gpay.databinding.FragmentAdminMachinesBindingImpl;
import com.sybetra.gpay.databinding.FragmentAutoReloadBindingImpl;
import com.sybetra.gpay.databinding.FragmentChangePasswordBindingImpl;
import com.sybetra.gpay.databinding.FragmentDomesticBindingImpl;
import com.sybetra.gpay.databinding.FragmentDomesticsBindingImpl;
import com.sybetra.gpay.databinding.FragmentFirmwareBindingImpl;
import com.sybetra.gpay.databinding.FragmentFirmwareCollectionBindingImpl;
import com.sybetra.gpay.databinding.FragmentFundsBindingImpl;
import com.sybetra.gpay.databinding.FragmentHistoryBindingImpl;
import com.sybetra.gpay.databinding.FragmentHomeBindingImpl;
import com.sybetra.gpay.databinding.FragmentHomeRegularBindingImpl;
import com.sybetra.gpay.databinding.FragmentMachineControlBindingImpl;
import com.sybetra.gpay.databinding.FragmentMachineSetupAccountBindingImpl;
import com.sybetra.gpay.databinding.FragmentMachineSetupCompleteBindingImpl;
import com.sybetra.gpay.databinding.FragmentMachineSetupLocationBindingImpl;
import com.sybetra.gpay.databinding.FragmentMachinesBindingImpl;
import com.sybetra.gpay.databinding.FragmentMachinesDetailBindingImpl;
import com.sybetra.gpay.databinding.FragmentMonthlyReportsBindingImpl;
import com.sybetra.gpay.databinding.FragmentProfileBindingImpl;
import com.sybetra.gpay.databinding.FragmentPromoRegularBindingImpl;
import com.sybetra.gpay.databinding.FragmentReferAfriendBindingImpl;
import com.sybetra.gpay.databinding.FragmentReportsBindingImpl;
import com.sybetra.gpay.databinding.FragmentRideActionBindingImpl;
import com.sybetra.gpay.databinding.FragmentRoomSetupBindingImpl;
import com.sybetra.gpay.databinding.FragmentRoomViewBindingImpl;
import com.sybetra.gpay.databinding.FragmentRootBindingImpl;
import com.sybetra.gpay.databinding.FragmentSettingsBindingImpl;
import com.sybetra.gpay.databinding.FragmentSignUpDomesticsBindingImpl;
import com.sybetra.gpay.databinding.FragmentStatusBindingImpl;
import com.sybetra.gpay.databinding.FragmentStatusTabsBindingImpl;
import com.sybetra.gpay.databinding.FragmentTabsHistoryBindingImpl;
import com.sybetra.gpay.databinding.FragmentWebViewBindingImpl;
import com.sybetra.gpay.databinding.HistoryItemBindingImpl;
import com.sybetra.gpay.databinding.HomeTopBindingImpl;
import com.sybetra.gpay.databinding.ItemAccountMachineSetupBindingImpl;
import com.sybetra.gpay.databinding.ItemAdminMachineBindingImpl;
import com.sybetra.gpay.databinding.ItemFirmwareBindingImpl;
import com.sybetra.gpay.databinding.ItemLocationMachineSetupBindingImpl;
import com.sybetra.gpay.databinding.ItemMachineBluetoothBindingImpl;
import com.sybetra.gpay.databinding.ItemMachineNetworkBindingImpl;
import com.sybetra.gpay.databinding.ItemReportBindingImpl;
import com.sybetra.gpay.databinding.LiMachineBindingImpl;
import com.sybetra.gpay.databinding.MachineSetupBottomBarBindingImpl;
import com.sybetra.gpay.databinding.PromotionChildItemLayoutBindingImpl;
import com.sybetra.gpay.databinding.PromotionParentItemLayoutBindingImpl;
import com.sybetra.gpay.databinding.ReportTypesDialogViewBindingImpl;
import com.sybetra.gpay.databinding.RequestRefundDialogBindingImpl;
import com.sybetra.gpay.databinding.RideDetailItemBindingImpl;
import com.sybetra.gpay.databinding.RoomMachineViewBindingImpl;
import com.sybetra.gpay.databinding.RoomMachinesDialogViewBindingImpl;
import com.sybetra.gpay.databinding.RoomViewItemLayoutBindingImpl;
import com.sybetra.gpay.databinding.SelectLanguageDialogViewBindingImpl;
import com.sybetra.gpay.databinding.SquareBindingImpl;
import com.sybetra.gpay.databinding.StatusItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: each lookup answers with a binding, id or
 * name for layouts it knows, and with null or 0 for anything else. Instances hold no fields of
 * their own, so all state lives in the static tables below and any number of instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 66, in alphabetical order of the layout names. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, so 0 has to mean an
   * unknown layout. Changing a number here can also move the layout between the two switch
   * methods, since the split is computed from this value.
   */
  private static final int LAYOUT_ACTIONITEM = 1;

  private static final int LAYOUT_ACTIVITYHOMEDETAILACTIONS = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMACHINESETUP = 4;

  private static final int LAYOUT_ACTIVITYMAINUSER = 5;

  private static final int LAYOUT_ACTIVITYRECOVERY = 6;

  private static final int LAYOUT_ACTIVITYSIGNUP = 7;

  private static final int LAYOUT_BACKNAVIGATIONWITHTEXT = 8;

  private static final int LAYOUT_BOTTOMBUTTONS = 9;

  private static final int LAYOUT_CLOSABLEBAR = 10;

  private static final int LAYOUT_COMMONACTIONLAYOUT = 11;

  private static final int LAYOUT_EXISTINGCARD = 12;

  private static final int LAYOUT_FRAGMENTADMINMACHINES = 13;

  private static final int LAYOUT_FRAGMENTAUTORELOAD = 14;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTDOMESTIC = 16;

  private static final int LAYOUT_FRAGMENTDOMESTICS = 17;

  private static final int LAYOUT_FRAGMENTFIRMWARE = 18;

  private static final int LAYOUT_FRAGMENTFIRMWARECOLLECTION = 19;

  private static final int LAYOUT_FRAGMENTFUNDS = 20;

  private static final int LAYOUT_FRAGMENTHISTORY = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTHOMEREGULAR = 23;

  private static final int LAYOUT_FRAGMENTMACHINECONTROL = 24;

  private static final int LAYOUT_FRAGMENTMACHINESETUPACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTMACHINESETUPCOMPLETE = 26;

  private static final int LAYOUT_FRAGMENTMACHINESETUPLOCATION = 27;

  private static final int LAYOUT_FRAGMENTMACHINES = 28;

  private static final int LAYOUT_FRAGMENTMACHINESDETAIL = 29;

  private static final int LAYOUT_FRAGMENTMONTHLYREPORTS = 30;

  private static final int LAYOUT_FRAGMENTPROFILE = 31;

  private static final int LAYOUT_FRAGMENTPROMOREGULAR = 32;

  private static final int LAYOUT_FRAGMENTREFERAFRIEND = 33;

  private static final int LAYOUT_FRAGMENTREPORTS = 34;

  private static final int LAYOUT_FRAGMENTRIDEACTION = 35;

  private static final int LAYOUT_FRAGMENTROOMSETUP = 36;

  private static final int LAYOUT_FRAGMENTROOMVIEW = 37;

  private static final int LAYOUT_FRAGMENTROOT = 38;

  private static final int LAYOUT_FRAGMENTSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTSIGNUPDOMESTICS = 40;

  private static final int LAYOUT_FRAGMENTSTATUS = 41;

  private static final int LAYOUT_FRAGMENTSTATUSTABS = 42;

  private static final int LAYOUT_FRAGMENTTABSHISTORY = 43;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 44;

  private static final int LAYOUT_HISTORYITEM = 45;

  private static final int LAYOUT_HOMETOP = 46;

  private static final int LAYOUT_ITEMACCOUNTMACHINESETUP = 47;

  private static final int LAYOUT_ITEMADMINMACHINE = 48;

  private static final int LAYOUT_ITEMFIRMWARE = 49;

  /**
   * 50 is the last number that (id - 1) / 50 maps to 0: (50 - 1) / 50 = 0. This layout is
   * therefore the final case handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMLOCATIONMACHINESETUP = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1. This constant and every later one are handled
   * by internalGetViewDataBinding1, not by the first switch.
   */
  private static final int LAYOUT_ITEMMACHINEBLUETOOTH = 51;

  private static final int LAYOUT_ITEMMACHINENETWORK = 52;

  private static final int LAYOUT_ITEMREPORT = 53;

  private static final int LAYOUT_LIMACHINE = 54;

  private static final int LAYOUT_MACHINESETUPBOTTOMBAR = 55;

  private static final int LAYOUT_PROMOTIONCHILDITEMLAYOUT = 56;

  private static final int LAYOUT_PROMOTIONPARENTITEMLAYOUT = 57;

  private static final int LAYOUT_REPORTTYPESDIALOGVIEW = 58;

  private static final int LAYOUT_REQUESTREFUNDDIALOG = 59;

  private static final int LAYOUT_RIDEDETAILITEM = 60;

  private static final int LAYOUT_ROOMMACHINEVIEW = 61;

  private static final int LAYOUT_ROOMMACHINESDIALOGVIEW = 62;

  private static final int LAYOUT_ROOMVIEWITEMLAYOUT = 63;

  private static final int LAYOUT_SELECTLANGUAGEDIALOGVIEW = 64;

  private static final int LAYOUT_SQUARE = 65;

  /**
   * Highest internal number; the count 66 matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup. A 67th layout needs a put in both
   * tables, a case in internalGetViewDataBinding1 and a tag entry; without the lookup put,
   * getDataBinder returns null for it.
   */
  private static final int LAYOUT_STATUSITEMLAYOUT = 66;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the small internal numbers
   * above. 66 is only the initial size; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. Keys are
    // resource ids, so a layout left out of this block is never recognised, even if a case for its
    // internal number exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.action_item, LAYOUT_ACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.activity_home_detail_actions, LAYOUT_ACTIVITYHOMEDETAILACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.activity_machine_setup, LAYOUT_ACTIVITYMACHINESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.activity_main_user, LAYOUT_ACTIVITYMAINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.activity_recovery, LAYOUT_ACTIVITYRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.back_navigation_with_text, LAYOUT_BACKNAVIGATIONWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.bottom_buttons, LAYOUT_BOTTOMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.closable_bar, LAYOUT_CLOSABLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.common_action_layout, LAYOUT_COMMONACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.existing_card, LAYOUT_EXISTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_admin_machines, LAYOUT_FRAGMENTADMINMACHINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_auto_reload, LAYOUT_FRAGMENTAUTORELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_domestic, LAYOUT_FRAGMENTDOMESTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_domestics, LAYOUT_FRAGMENTDOMESTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_firmware, LAYOUT_FRAGMENTFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_firmware_collection, LAYOUT_FRAGMENTFIRMWARECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_funds, LAYOUT_FRAGMENTFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_home_regular, LAYOUT_FRAGMENTHOMEREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_machine_control, LAYOUT_FRAGMENTMACHINECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_machine_setup_account, LAYOUT_FRAGMENTMACHINESETUPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_machine_setup_complete, LAYOUT_FRAGMENTMACHINESETUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_machine_setup_location, LAYOUT_FRAGMENTMACHINESETUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_machines, LAYOUT_FRAGMENTMACHINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_machines_detail, LAYOUT_FRAGMENTMACHINESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_monthly_reports, LAYOUT_FRAGMENTMONTHLYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_promo_regular, LAYOUT_FRAGMENTPROMOREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_refer_afriend, LAYOUT_FRAGMENTREFERAFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_ride_action, LAYOUT_FRAGMENTRIDEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_room_setup, LAYOUT_FRAGMENTROOMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_room_view, LAYOUT_FRAGMENTROOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_root, LAYOUT_FRAGMENTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_sign_up_domestics, LAYOUT_FRAGMENTSIGNUPDOMESTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_status_tabs, LAYOUT_FRAGMENTSTATUSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_tabs_history, LAYOUT_FRAGMENTTABSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.home_top, LAYOUT_HOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.item_account_machine_setup, LAYOUT_ITEMACCOUNTMACHINESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.item_admin_machine, LAYOUT_ITEMADMINMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.item_firmware, LAYOUT_ITEMFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.item_location_machine_setup, LAYOUT_ITEMLOCATIONMACHINESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.item_machine_bluetooth, LAYOUT_ITEMMACHINEBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.item_machine_network, LAYOUT_ITEMMACHINENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.li_machine, LAYOUT_LIMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.machine_setup_bottom_bar, LAYOUT_MACHINESETUPBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.promotion_child_item_layout, LAYOUT_PROMOTIONCHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.promotion_parent_item_layout, LAYOUT_PROMOTIONPARENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.report_types_dialog_view, LAYOUT_REPORTTYPESDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.request_refund_dialog, LAYOUT_REQUESTREFUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.ride_detail_item, LAYOUT_RIDEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.room_machine_view, LAYOUT_ROOMMACHINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.room_machines_dialog_view, LAYOUT_ROOMMACHINESDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.room_view_item_layout, LAYOUT_ROOMVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.select_language_dialog_view, LAYOUT_SELECTLANGUAGEDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.square, LAYOUT_SQUARE);
    // Last of 66 puts, one for each constant; distinct layout names have distinct resource ids, so
    // no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybetra.gpay.R.layout.status_item_layout, LAYOUT_STATUSITEMLAYOUT);
  }

  /**
   * Handles internal numbers 1 to 50. It accepts the view only if its tag equals the exact tag
   * string of that layout, then builds the binding from the given component and view. A mismatched
   * tag throws IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control reaches the closing return
    // only when internalId matches none of them.
    switch(internalId) {
      // Pattern shared by every case: compare the tag, build the binding on a match, otherwise
      // throw rather than fall through to the next case.
      case LAYOUT_ACTIONITEM: {
        // Calling equals on the literal means a null tag just fails the match instead of throwing
        // NullPointerException here, though getDataBinder already rejects null tags before this
        // point. The comparison is exact, so any other string, even one differing only in its
        // trailing number, is rejected.
        if ("layout/action_item_0".equals(tag)) {
          return new ActionItemBindingImpl(component, view);
        }
        // Throwing instead of returning null stops a view whose tag belongs to a different layout
        // from being bound with this binding class. The message shows the received tag through its
        // toString.
        throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
      }
      // The remaining cases repeat this shape; only the tag literal, the binding class and the
      // layout name in the message change.
      case  LAYOUT_ACTIVITYHOMEDETAILACTIONS: {
        if ("layout/activity_home_detail_actions_0".equals(tag)) {
          return new ActivityHomeDetailActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_detail_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINESETUP: {
        if ("layout/activity_machine_setup_0".equals(tag)) {
          return new ActivityMachineSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINUSER: {
        if ("layout/activity_main_user_0".equals(tag)) {
          return new ActivityMainUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERY: {
        if ("layout/activity_recovery_0".equals(tag)) {
          return new ActivityRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recovery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKNAVIGATIONWITHTEXT: {
        if ("layout/back_navigation_with_text_0".equals(tag)) {
          return new BackNavigationWithTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_navigation_with_text is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBUTTONS: {
        if ("layout/bottom_buttons_0".equals(tag)) {
          return new BottomButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSABLEBAR: {
        if ("layout/closable_bar_0".equals(tag)) {
          return new ClosableBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closable_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIONLAYOUT: {
        if ("layout/common_action_layout_0".equals(tag)) {
          return new CommonActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXISTINGCARD: {
        if ("layout/existing_card_0".equals(tag)) {
          return new ExistingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for existing_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINMACHINES: {
        if ("layout/fragment_admin_machines_0".equals(tag)) {
          return new FragmentAdminMachinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_machines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTORELOAD: {
        if ("layout/fragment_auto_reload_0".equals(tag)) {
          return new FragmentAutoReloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_reload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // fragment_domestic (16) and fragment_domestics (17) are separate layouts. Because the tag
      // match is exact, the tag of one never satisfies the other's case.
      case  LAYOUT_FRAGMENTDOMESTIC: {
        if ("layout/fragment_domestic_0".equals(tag)) {
          return new FragmentDomesticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_domestic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOMESTICS: {
        if ("layout/fragment_domestics_0".equals(tag)) {
          return new FragmentDomesticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_domestics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWARE: {
        if ("layout/fragment_firmware_0".equals(tag)) {
          return new FragmentFirmwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWARECOLLECTION: {
        if ("layout/fragment_firmware_collection_0".equals(tag)) {
          return new FragmentFirmwareCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDS: {
        if ("layout/fragment_funds_0".equals(tag)) {
          return new FragmentFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_home (22) and fragment_home_regular (23) likewise share a prefix; each tag is
      // checked in full, so neither matches the other's case.
      case  LAYOUT_FRAGMENTHOMEREGULAR: {
        if ("layout/fragment_home_regular_0".equals(tag)) {
          return new FragmentHomeRegularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_regular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMACHINECONTROL: {
        if ("layout/fragment_machine_control_0".equals(tag)) {
          return new FragmentMachineControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMACHINESETUPACCOUNT: {
        if ("layout/fragment_machine_setup_account_0".equals(tag)) {
          return new FragmentMachineSetupAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_setup_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMACHINESETUPCOMPLETE: {
        if ("layout/fragment_machine_setup_complete_0".equals(tag)) {
          return new FragmentMachineSetupCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_setup_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMACHINESETUPLOCATION: {
        if ("layout/fragment_machine_setup_location_0".equals(tag)) {
          return new FragmentMachineSetupLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_setup_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMACHINES: {
        if ("layout/fragment_machines_0".equals(tag)) {
          return new FragmentMachinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMACHINESDETAIL: {
        if ("layout/fragment_machines_detail_0".equals(tag)) {
          return new FragmentMachinesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machines_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHLYREPORTS: {
        if ("layout/fragment_monthly_reports_0".equals(tag)) {
          return new FragmentMonthlyReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOREGULAR: {
        if ("layout/fragment_promo_regular_0".equals(tag)) {
          return new FragmentPromoRegularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_regular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERAFRIEND: {
        if ("layout/fragment_refer_afriend_0".equals(tag)) {
          return new FragmentReferAfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_afriend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEACTION: {
        if ("layout/fragment_ride_action_0".equals(tag)) {
          return new FragmentRideActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMSETUP: {
        if ("layout/fragment_room_setup_0".equals(tag)) {
          return new FragmentRoomSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMVIEW: {
        if ("layout/fragment_room_view_0".equals(tag)) {
          return new FragmentRoomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOT: {
        if ("layout/fragment_root_0".equals(tag)) {
          return new FragmentRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPDOMESTICS: {
        if ("layout/fragment_sign_up_domestics_0".equals(tag)) {
          return new FragmentSignUpDomesticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_domestics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUS: {
        if ("layout/fragment_status_0".equals(tag)) {
          return new FragmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUSTABS: {
        if ("layout/fragment_status_tabs_0".equals(tag)) {
          return new FragmentStatusTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSHISTORY: {
        if ("layout/fragment_tabs_history_0".equals(tag)) {
          return new FragmentTabsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabs_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYITEM: {
        if ("layout/history_item_0".equals(tag)) {
          return new HistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOP: {
        if ("layout/home_top_0".equals(tag)) {
          return new HomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTMACHINESETUP: {
        if ("layout/item_account_machine_setup_0".equals(tag)) {
          return new ItemAccountMachineSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_machine_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADMINMACHINE: {
        if ("layout/item_admin_machine_0".equals(tag)) {
          return new ItemAdminMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admin_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRMWARE: {
        if ("layout/item_firmware_0".equals(tag)) {
          return new ItemFirmwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_firmware is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONMACHINESETUP: {
        if ("layout/item_location_machine_setup_0".equals(tag)) {
          return new ItemLocationMachineSetupBindingImpl(component, view);
        }
        // Last case of this block, internal number 50.
        throw new IllegalArgumentException("The tag for item_location_machine_setup is invalid. Received: " + tag);
      }
    }
    // Reached for internal numbers outside 1 to 50. getDataBinder never sends such numbers here,
    // because it routes by (id - 1) / 50.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for internal numbers 51 to 66. The split point
   * exists only in the arithmetic in getDataBinder, so a case placed in the wrong method would
   * never be reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, internal number 51: (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_ITEMMACHINEBLUETOOTH: {
        if ("layout/item_machine_bluetooth_0".equals(tag)) {
          return new ItemMachineBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINENETWORK: {
        if ("layout/item_machine_network_0".equals(tag)) {
          return new ItemMachineNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_LIMACHINE: {
        if ("layout/li_machine_0".equals(tag)) {
          return new LiMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for li_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_MACHINESETUPBOTTOMBAR: {
        if ("layout/machine_setup_bottom_bar_0".equals(tag)) {
          return new MachineSetupBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_setup_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONCHILDITEMLAYOUT: {
        if ("layout/promotion_child_item_layout_0".equals(tag)) {
          return new PromotionChildItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_child_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONPARENTITEMLAYOUT: {
        if ("layout/promotion_parent_item_layout_0".equals(tag)) {
          return new PromotionParentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_parent_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTTYPESDIALOGVIEW: {
        if ("layout/report_types_dialog_view_0".equals(tag)) {
          return new ReportTypesDialogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_types_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTREFUNDDIALOG: {
        if ("layout/request_refund_dialog_0".equals(tag)) {
          return new RequestRefundDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_refund_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEDETAILITEM: {
        if ("layout/ride_detail_item_0".equals(tag)) {
          return new RideDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMMACHINEVIEW: {
        if ("layout/room_machine_view_0".equals(tag)) {
          return new RoomMachineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_machine_view is invalid. Received: " + tag);
      }
      // room_machine_view (61) and room_machines_dialog_view (62) are separate layouts; each case
      // compares its own full tag.
      case  LAYOUT_ROOMMACHINESDIALOGVIEW: {
        if ("layout/room_machines_dialog_view_0".equals(tag)) {
          return new RoomMachinesDialogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_machines_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMVIEWITEMLAYOUT: {
        if ("layout/room_view_item_layout_0".equals(tag)) {
          return new RoomViewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_view_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTLANGUAGEDIALOGVIEW: {
        if ("layout/select_language_dialog_view_0".equals(tag)) {
          return new SelectLanguageDialogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_language_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SQUARE: {
        if ("layout/square_0".equals(tag)) {
          return new SquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for square is invalid. Received: " + tag);
      }
      // Internal number 66, the highest; (66 - 1) / 50 = 1, so it still belongs to this block.
      case  LAYOUT_STATUSITEMLAYOUT: {
        if ("layout/status_item_layout_0".equals(tag)) {
          return new StatusItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 66, which getDataBinder does not route here.
    return null;
  }

  /**
   * Returns a binding for a single root view inflated from layoutId. A resource id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP gives null without touching the view. A known id with an untagged
   * root throws RuntimeException, and a known id with a wrong tag throws IllegalArgumentException
   * from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for keys it does not hold, so resource ids of layouts outside
    // this table come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real internal numbers; 0 skips straight to the null return.
    if(localizedLayoutId > 0) {
      // Read only after the id is known, so views of layouts outside this table are never
      // inspected.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to its binding, so the view is refused with
      // an exception instead of a null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Selects the block of 50 that holds the internal number: for 1 to 50, (n - 1) / 50 = 0; for
      // 51 to 66 it is 1. Example: fragment_funds is 20, and (20 - 1) / 50 = 0, so the first
      // method handles it; status_item_layout is 66, and (66 - 1) / 50 = 1. Subtracting 1 first
      // keeps 50 in block 0, since 50 / 50 alone would give 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId. Every value from the lookup lies between
    // 1 and 66 and lands in block 0 or 1, so only unknown ids reach here.
    return null;
  }

  /**
   * Overload taking several root views. For known layouts it checks that the first view carries a
   * tag and throws RuntimeException if not; on every path that does not throw, it returns null,
   * and it never calls the switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; unknown resource ids give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout with an untagged first view is
        // rejected rather than treated as unknown.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the binding path: takes a root tag string and returns the R.layout resource id for
   * it. Returns 0 when the tag is null or is not one of the 66 strings in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag gives 0 without reaching the map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the map is built on the
    // first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer on a hit. A missing key gives null from HashMap.get, and that null is
    // turned into 0, so the int return never throws on unboxing. Lookup is exact and
    // case-sensitive.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 32 have names; any
   * other id, including a negative one, gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, touching InnerBrLookup.sKeys here is what first builds that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, building new instances on every call: the
   * androidx base adapters mapper, then the core package's DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybetra.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialized only on first
   * access to sKeys, which in this file happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable ids 0 to 32; the 33 here is the initial capacity and equals the number
     * of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 carries the name "_all"; the other 32 names follow in alphabetical order with
      // consecutive ids from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountId");
      sKeys.put(2, "accountItem");
      sKeys.put(3, "actionItem");
      sKeys.put(4, "amount");
      sKeys.put(5, "backNavigationMessage");
      sKeys.put(6, "canGoNext");
      sKeys.put(7, "cardNumber");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "email");
      sKeys.put(10, "funds");
      sKeys.put(11, "helloMessage");
      sKeys.put(12, "highlighted");
      sKeys.put(13, "icon");
      sKeys.put(14, "image");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "item");
      sKeys.put(17, "listener");
      sKeys.put(18, "locationId");
      sKeys.put(19, "locationItem");
      sKeys.put(20, "machine");
      sKeys.put(21, "outOfOrder");
      sKeys.put(22, "phoneNumber1");
      sKeys.put(23, "phoneNumber2");
      sKeys.put(24, "phoneNumber3");
      sKeys.put(25, "position");
      sKeys.put(26, "promotionMessage");
      sKeys.put(27, "signupModel");
      sKeys.put(28, "time");
      // Name kept exactly as written, underscore included; convertBrIdToString returns it
      // unchanged for id 29.
      sKeys.put(29, "title_content");
      sKeys.put(30, "user");
      sKeys.put(31, "userName");
      // Last entry, id 32; any higher id is absent and maps to null.
      sKeys.put(32, "visibleBackButton");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used only by getLayoutId. Like InnerBrLookup, it is
   * built on first access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch methods compare against, and values are R.layout
     * ids. For each layout, getLayoutId(tag) gives back the id that getDataBinder accepts for a
     * view with that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each tag here must stay identical to the literal in its switch case; if they drift apart,
      // getLayoutId and getDataBinder disagree about which tag belongs to a layout.
      sKeys.put("layout/action_item_0", com.sybetra.gpay.R.layout.action_item);
      sKeys.put("layout/activity_home_detail_actions_0", com.sybetra.gpay.R.layout.activity_home_detail_actions);
      sKeys.put("layout/activity_login_0", com.sybetra.gpay.R.layout.activity_login);
      sKeys.put("layout/activity_machine_setup_0", com.sybetra.gpay.R.layout.activity_machine_setup);
      sKeys.put("layout/activity_main_user_0", com.sybetra.gpay.R.layout.activity_main_user);
      sKeys.put("layout/activity_recovery_0", com.sybetra.gpay.R.layout.activity_recovery);
      sKeys.put("layout/activity_signup_0", com.sybetra.gpay.R.layout.activity_signup);
      sKeys.put("layout/back_navigation_with_text_0", com.sybetra.gpay.R.layout.back_navigation_with_text);
      sKeys.put("layout/bottom_buttons_0", com.sybetra.gpay.R.layout.bottom_buttons);
      sKeys.put("layout/closable_bar_0", com.sybetra.gpay.R.layout.closable_bar);
      sKeys.put("layout/common_action_layout_0", com.sybetra.gpay.R.layout.common_action_layout);
      sKeys.put("layout/existing_card_0", com.sybetra.gpay.R.layout.existing_card);
      sKeys.put("layout/fragment_admin_machines_0", com.sybetra.gpay.R.layout.fragment_admin_machines);
      sKeys.put("layout/fragment_auto_reload_0", com.sybetra.gpay.R.layout.fragment_auto_reload);
      sKeys.put("layout/fragment_change_password_0", com.sybetra.gpay.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_domestic_0", com.sybetra.gpay.R.layout.fragment_domestic);
      sKeys.put("layout/fragment_domestics_0", com.sybetra.gpay.R.layout.fragment_domestics);
      sKeys.put("layout/fragment_firmware_0", com.sybetra.gpay.R.layout.fragment_firmware);
      sKeys.put("layout/fragment_firmware_collection_0", com.sybetra.gpay.R.layout.fragment_firmware_collection);
      sKeys.put("layout/fragment_funds_0", com.sybetra.gpay.R.layout.fragment_funds);
      sKeys.put("layout/fragment_history_0", com.sybetra.gpay.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.sybetra.gpay.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_regular_0", com.sybetra.gpay.R.layout.fragment_home_regular);
      sKeys.put("layout/fragment_machine_control_0", com.sybetra.gpay.R.layout.fragment_machine_control);
      sKeys.put("layout/fragment_machine_setup_account_0", com.sybetra.gpay.R.layout.fragment_machine_setup_account);
      sKeys.put("layout/fragment_machine_setup_complete_0", com.sybetra.gpay.R.layout.fragment_machine_setup_complete);
      sKeys.put("layout/fragment_machine_setup_location_0", com.sybetra.gpay.R.layout.fragment_machine_setup_location);
      sKeys.put("layout/fragment_machines_0", com.sybetra.gpay.R.layout.fragment_machines);
      sKeys.put("layout/fragment_machines_detail_0", com.sybetra.gpay.R.layout.fragment_machines_detail);
      sKeys.put("layout/fragment_monthly_reports_0", com.sybetra.gpay.R.layout.fragment_monthly_reports);
      sKeys.put("layout/fragment_profile_0", com.sybetra.gpay.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promo_regular_0", com.sybetra.gpay.R.layout.fragment_promo_regular);
      sKeys.put("layout/fragment_refer_afriend_0", com.sybetra.gpay.R.layout.fragment_refer_afriend);
      sKeys.put("layout/fragment_reports_0", com.sybetra.gpay.R.layout.fragment_reports);
      sKeys.put("layout/fragment_ride_action_0", com.sybetra.gpay.R.layout.fragment_ride_action);
      sKeys.put("layout/fragment_room_setup_0", com.sybetra.gpay.R.layout.fragment_room_setup);
      sKeys.put("layout/fragment_room_view_0", com.sybetra.gpay.R.layout.fragment_room_view);
      sKeys.put("layout/fragment_root_0", com.sybetra.gpay.R.layout.fragment_root);
      sKeys.put("layout/fragment_settings_0", com.sybetra.gpay.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_up_domestics_0", com.sybetra.gpay.R.layout.fragment_sign_up_domestics);
      sKeys.put("layout/fragment_status_0", com.sybetra.gpay.R.layout.fragment_status);
      sKeys.put("layout/fragment_status_tabs_0", com.sybetra.gpay.R.layout.fragment_status_tabs);
      sKeys.put("layout/fragment_tabs_history_0", com.sybetra.gpay.R.layout.fragment_tabs_history);
      sKeys.put("layout/fragment_web_view_0", com.sybetra.gpay.R.layout.fragment_web_view);
      sKeys.put("layout/history_item_0", com.sybetra.gpay.R.layout.history_item);
      sKeys.put("layout/home_top_0", com.sybetra.gpay.R.layout.home_top);
      sKeys.put("layout/item_account_machine_setup_0", com.sybetra.gpay.R.layout.item_account_machine_setup);
      sKeys.put("layout/item_admin_machine_0", com.sybetra.gpay.R.layout.item_admin_machine);
      sKeys.put("layout/item_firmware_0", com.sybetra.gpay.R.layout.item_firmware);
      sKeys.put("layout/item_location_machine_setup_0", com.sybetra.gpay.R.layout.item_location_machine_setup);
      // Entries keep the same alphabetical order as the internal numbers, though HashMap lookup
      // does not depend on insertion order.
      sKeys.put("layout/item_machine_bluetooth_0", com.sybetra.gpay.R.layout.item_machine_bluetooth);
      sKeys.put("layout/item_machine_network_0", com.sybetra.gpay.R.layout.item_machine_network);
      sKeys.put("layout/item_report_0", com.sybetra.gpay.R.layout.item_report);
      sKeys.put("layout/li_machine_0", com.sybetra.gpay.R.layout.li_machine);
      sKeys.put("layout/machine_setup_bottom_bar_0", com.sybetra.gpay.R.layout.machine_setup_bottom_bar);
      sKeys.put("layout/promotion_child_item_layout_0", com.sybetra.gpay.R.layout.promotion_child_item_layout);
      sKeys.put("layout/promotion_parent_item_layout_0", com.sybetra.gpay.R.layout.promotion_parent_item_layout);
      sKeys.put("layout/report_types_dialog_view_0", com.sybetra.gpay.R.layout.report_types_dialog_view);
      sKeys.put("layout/request_refund_dialog_0", com.sybetra.gpay.R.layout.request_refund_dialog);
      sKeys.put("layout/ride_detail_item_0", com.sybetra.gpay.R.layout.ride_detail_item);
      sKeys.put("layout/room_machine_view_0", com.sybetra.gpay.R.layout.room_machine_view);
      sKeys.put("layout/room_machines_dialog_view_0", com.sybetra.gpay.R.layout.room_machines_dialog_view);
      sKeys.put("layout/room_view_item_layout_0", com.sybetra.gpay.R.layout.room_view_item_layout);
      sKeys.put("layout/select_language_dialog_view_0", com.sybetra.gpay.R.layout.select_language_dialog_view);
      sKeys.put("layout/square_0", com.sybetra.gpay.R.layout.square);
      // Last of 66 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/status_item_layout_0", com.sybetra.gpay.R.layout.status_item_layout);
    }
  }
}
