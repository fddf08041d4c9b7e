/*
 * Holds the account profile that UsersApi.getUserInfo returns and updateUserProfile sends:
 * identity, funding limits, auto-reload, feature switches, telemetry, currency formatting and
 * balance. No field has @SerializedName, so a reflective JSON converter maps each field by its own
 * name, and renaming a field changes the keys sent and read. The accessors are plain except
 * setAutoReloadEnabled, which writes two flags. adminControlEnabled has a getter but no setter in
 * this class.
 */
package com.sybetra.gpay.data.account;

import java.util.List;

public class User {
    private String fullName;
    private String emailAddress;
    private String mobilePhone;
    /**
     * minimumFundingAmount and maximumFundingAmount are stored as given. Nothing here checks that
     * the minimum is at most the maximum, or that any amount lies between them.
     */
    private double minimumFundingAmount;
    private double maximumFundingAmount;
    private boolean domesticsEnabled;
    private boolean financialAccessEnabled;
    private List<String> availableReports;
    private String messageForUser;
    private boolean referFriendEnabled;
    private boolean isDomestic;
    private boolean repeatSaleAvailable;
    private String repeatSaleSuffix;
    private boolean requestServiceEnabled;
    private boolean autoReloadAvailable;
    /**
     * setAutoReload writes only autoReload, while setAutoReloadEnabled writes both flags. After
     * setAutoReloadEnabled(false), getAutoReload() also returns false.
     */
    private boolean autoReload;
    private boolean autoReloadEnabled;
    /**
     * The threshold and amount are not checked against each other or against the funding limits.
     */
    private double autoReloadThreshold;
    private double autoReloadAmount;
    private String telemetryFrequency;
    private boolean requestRefundEnabled;
    private boolean telemetryEnabled;
    private List<Double> addFundsPresets;
    /**
     * Part of the object posted by updateUserProfile, so whatever is set here is sent with the
     * profile. It stays null unless set.
     */
    private String password;
    /**
     * Sent by updateUserProfile like every other field.
     */
    private boolean deleteAccount;
    private String currencyCode;
    /**
     * currencyCode, currencyUniCode and currencyUseCommaSeperator are the same three currency
     * fields that UserBalance carries next to its balance.
     */
    private String currencyUniCode;
    private boolean currencyUseCommaSeperator;
    private List<String> paymentTypes;
    /**
     * Held as a double, so values such as 0.1 + 0.2 are not represented exactly.
     */
    private double accountBalance;
    /**
     * The field keeps the name isAdmin behind the isAdmin() and setAdmin accessors, so its
     * serialized key is isAdmin, not admin.
     */
    private boolean isAdmin;
    private boolean adminControlEnabled;

    /**
     * No-argument constructor that lets the converter create an instance before filling fields.
     * Unset fields stay null, false or 0.0.
     */
    public User() {

    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * getName and setName read and write fullName, so the serialized key is fullName, not name.
     */
    public String getName() {
        return fullName;
    }

    public void setName(String fullName) {
        this.fullName = fullName;
    }

    public String getTelemetryFrequency() {
        return telemetryFrequency;
    }

    public void setTelemetryFrequency(String telemetryFrequency) {
        this.telemetryFrequency = telemetryFrequency;
    }

    /**
     * Returns autoReload, which setAutoReloadEnabled also overwrites.
     */
    public boolean getAutoReload() {
        return autoReload;
    }

    public void setAutoReload(boolean autoReload) {
        this.autoReload = autoReload;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public List<String> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<String> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public boolean isRepeatSaleAvailable() {
        return repeatSaleAvailable;
    }

    public void setRepeatSaleAvailable(boolean repeatSaleAvailable) {
        this.repeatSaleAvailable = repeatSaleAvailable;
    }

    public String getRepeatSaleSuffix() {
        return repeatSaleSuffix;
    }

    public void setRepeatSaleSuffix(String repeatSaleSuffix) {
        this.repeatSaleSuffix = repeatSaleSuffix;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public double getMinimumFundingAmount() {
        return minimumFundingAmount;
    }

    public void setMinimumFundingAmount(double minimumFundingAmount) {
        this.minimumFundingAmount = minimumFundingAmount;
    }

    public double getMaximumFundingAmount() {
        return maximumFundingAmount;
    }

    public void setMaximumFundingAmount(double maximumFundingAmount) {
        this.maximumFundingAmount = maximumFundingAmount;
    }

    public boolean isDomesticsEnabled() {
        return domesticsEnabled;
    }

    public void setDomesticsEnabled(boolean domesticsEnabled) {
        this.domesticsEnabled = domesticsEnabled;
    }

    public boolean isFinancialAccessEnabled() {
        return financialAccessEnabled;
    }

    public void setFinancialAccessEnabled(boolean financialAccessEnabled) {
        this.financialAccessEnabled = financialAccessEnabled;
    }

    public List<String> getAvailableReports() {
        return availableReports;
    }

    public void setAvailableReports(List<String> availableReports) {
        this.availableReports = availableReports;
    }

    public String getMessageForUser() {
        return messageForUser;
    }

    public void setMessageForUser(String messageForUser) {
        this.messageForUser = messageForUser;
    }

    public boolean isReferFriendEnabled() {
        return referFriendEnabled;
    }

    public void setReferFriendEnabled(boolean referFriendEnabled) {
        this.referFriendEnabled = referFriendEnabled;
    }

    public boolean isDomestic() {
        return isDomestic;
    }

    public void setDomestic(boolean domestic) {
        isDomestic = domestic;
    }

    public boolean isRequestServiceEnabled() {
        return requestServiceEnabled;
    }

    public void setRequestServiceEnabled(boolean requestServiceEnabled) {
        this.requestServiceEnabled = requestServiceEnabled;
    }

    public boolean isAutoReloadAvailable() {
        return autoReloadAvailable;
    }

    public void setAutoReloadAvailable(boolean autoReloadAvailable) {
        this.autoReloadAvailable = autoReloadAvailable;
    }

    public boolean isAutoReloadEnabled() {
        return autoReloadEnabled;
    }

    public void setAutoReloadEnabled(boolean autoReloadEnabled) {
        // Writing autoReload first keeps the two flags equal after this call. A later
        // setAutoReload can make them differ again.
        this.autoReload = autoReloadEnabled;
        this.autoReloadEnabled = autoReloadEnabled;
    }

    public double getAutoReloadThreshold() {
        return autoReloadThreshold;
    }

    public void setAutoReloadThreshold(double autoReloadThreshold) {
        this.autoReloadThreshold = autoReloadThreshold;
    }

    public double getAutoReloadAmount() {
        return autoReloadAmount;
    }

    public void setAutoReloadAmount(double autoReloadAmount) {
        this.autoReloadAmount = autoReloadAmount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isDeleteAccount() {
        return deleteAccount;
    }

    public void setDeleteAccount(boolean deleteAccount) {
        this.deleteAccount = deleteAccount;
    }

    public boolean isTelemetryEnabled() {
        return telemetryEnabled;
    }

    public void setTelemetryEnabled(boolean telemetryEnabled) {
        this.telemetryEnabled = telemetryEnabled;
    }

    public List<Double> getAddFundsPresets() {
        return addFundsPresets;
    }

    public void setAddFundsPresets(List<Double> addFundsPresets) {
        this.addFundsPresets = addFundsPresets;
    }

    public boolean isRequestRefundEnabled() {
        return requestRefundEnabled;
    }

    public void setRequestRefundEnabled(boolean requestRefundEnabled) {
        this.requestRefundEnabled = requestRefundEnabled;
    }

    public String getCurrencyUniCode() {
        return currencyUniCode;
    }

    public void setCurrencyUniCode(String currencyUniCode) {
        this.currencyUniCode = currencyUniCode;
    }

    public void setCurrencyUseCommaSeperator(boolean currencyUseCommaSeperator) {
        this.currencyUseCommaSeperator = currencyUseCommaSeperator;
    }

    public boolean isCurrencyUseCommaSeperator() {
        return currencyUseCommaSeperator;
    }

    /**
     * The only accessor for adminControlEnabled. Code outside this class can read the flag but
     * cannot change it.
     */
    public boolean isAdminControlEnabled() {
        return adminControlEnabled;
    }
}
