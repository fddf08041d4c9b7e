/*
 * Fills the fields of a MachinesDetailFragment from eight providers. The static create method
 * wraps the providers in an injector. Each injectMembers call takes one value from every provider
 * and writes it into the fragment. The presenter goes through the base fragment injector's setter,
 * and the other seven values are assigned straight to fields, so those fields must be visible to
 * this package. The bus and mBus fields each get a Bus from their own provider, and whether the
 * two hold the same instance depends only on what those providers return.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import android.content.SharedPreferences;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;
import com.sybetra.gpay.ui.utils.TextUtils;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MachinesDetailFragment_MembersInjector
    implements MembersInjector<MachinesDetailFragment> {
  private final Provider<MachinesDetailContract.MachinesPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<LocalData> localDataProvider;

  /**
   * Private, so instances come only from create. The argument order here must match create and the
   * field list.
   */
  private MachinesDetailFragment_MembersInjector(
      Provider<MachinesDetailContract.MachinesPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<TokenManager> mSessionManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<LocalData> localDataProvider) {
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mBusProvider = mBusProvider;
    this.prefsProvider = prefsProvider;
    this.conduitModeLifeCycleHelperProvider = conduitModeLifeCycleHelperProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.localDataProvider = localDataProvider;
  }

  /**
   * The caller must pass the providers in this exact order. The two Bus providers share one type,
   * so swapping them still compiles but fills the wrong fields.
   */
  public static MembersInjector<MachinesDetailFragment> create(
      Provider<MachinesDetailContract.MachinesPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<TokenManager> mSessionManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<LocalData> localDataProvider) {
    return new MachinesDetailFragment_MembersInjector(
        presenterProvider,
        busProvider,
        mSessionManagerProvider,
        mBusProvider,
        prefsProvider,
        conduitModeLifeCycleHelperProvider,
        textUtilsProvider,
        localDataProvider);
  }

  @Override
  public void injectMembers(MachinesDetailFragment instance) {
    // Each provider's get is called once per injectMembers call. A provider that builds a new
    // object on every get gives each fragment its own instance.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    // The inherited presenter is set first and the fragment's own fields follow. Any code in those
    // setters that reads other injected fields would see them still unset at this point.
    injectBus(instance, busProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectConduitModeLifeCycleHelper(instance, conduitModeLifeCycleHelperProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * The static setters let a single field be assigned without going through injectMembers. Each
   * one only writes the field and does no null check.
   */
  public static void injectBus(MachinesDetailFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMSessionManager(
      MachinesDetailFragment instance, TokenManager mSessionManager) {
    // The field named mSessionManager holds a TokenManager, so the name and the type differ.
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMBus(MachinesDetailFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectPrefs(MachinesDetailFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectConduitModeLifeCycleHelper(
      MachinesDetailFragment instance, ConduitModeLifeCycleHelper conduitModeLifeCycleHelper) {
    instance.conduitModeLifeCycleHelper = conduitModeLifeCycleHelper;
  }

  public static void injectTextUtils(MachinesDetailFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectLocalData(MachinesDetailFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
