// Stand-in for the app's backend: the REST endpoints, the payment page and report downloads.
package com.sybetra.gpay.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybetra.gpay.standin.StandInServer.ApiError;
import com.sybetra.gpay.standin.StandInServer.Call;
import com.sybetra.gpay.standin.StandInServer.Reply;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The endpoints of https://{host}/api/v2/ the app calls, each doing its work on the Store, plus the
 * payment page behind add-funds and the report downloads.
 */
final class Backend {
  private static final String API = "api/v2/";
  private static final DateTimeFormatter UTC_MILLIS =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);
  private static final DateTimeFormatter ISO =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
  private static final DateTimeFormatter MINUTES =
      DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);
  private static final long RECENT = TimeUnit.HOURS.toMillis(24);

  private final Store store;
  private final DeviceConduit conduit;
  private final SecureRandom random = new SecureRandom();

  Backend(Store store) {
    this.store = store;
    this.conduit = new DeviceConduit(store);
  }

  void register(StandInServer server) {
    server.route("POST", API + "user/auth", false, this::login);
    server.route("POST", API + "user/verify-pin", false, this::verifyPin);
    server.route("POST", API + "user/resend-pin", false, this::resendPin);
    server.route("POST", API + "user/create", false, this::signup);
    server.route("POST", API + "user/initiate-password-reset", false, this::initiatePasswordReset);
    server.route("POST", API + "account/forgotPassword", false, this::forgotPassword);

    server.route("GET", API + "user/info", true, call -> user(call.user));
    server.route("GET", API + "user/balance", true, call -> balance(call.user));
    server.route("POST", API + "user/add-funds", true, this::addFunds);
    server.route("POST", API + "user/repeat-sale", true, this::repeatSale);
    server.route("GET", API + "user/transactions", true, this::transactions);
    server.route("GET", API + "user/machines", true, this::recentlyStarted);
    server.route("POST", API + "user/external-auth", true, this::externalAuth);
    server.route("POST", API + "user/phone-app-log", true, this::appLog);
    server.route("POST", API + "user/update-app-info", true, this::appInfo);
    server.route("POST", API + "update-profile", true, this::updateProfile);
    server.route("POST", API + "update-language", true, this::updateLanguage);
    server.route("POST", API + "refer-friend", true, this::referFriend);
    server.route("POST", API + "request-service", true, this::requestService);
    server.route("POST", API + "request-refund", true, this::requestRefund);
    server.route("POST", API + "telemetry", true, this::telemetry);
    server.route("GET", API + "room-view", true, this::roomView);

    server.route("GET", API + "admin/accounts", true, this::adminAccounts);
    server.route("GET", API + "admin/accounts/{account-id}/locations", true, this::adminLocations);
    server.route("GET", API + "admin/locations/{location-id}/machines", true, this::adminMachines);
    server.route("POST", API + "admin/update-bluetooth", true, this::updateBluetooth);

    server.route("GET", API + "device/{device-id}", true, call -> machine(machine(call)));
    server.route("POST", API + "device/{device-id}/create-vcard", true, this::createCard);
    server.route("POST", API + "device/{device-id}/create-pulse-vcard", true, this::createPulseCard);
    server.route("POST", API + "device/{device-id}/create-domestic-vcard", true, this::createDomesticCard);
    server.route("POST", API + "device/{device-id}/return-vcard", true, this::returnCard);
    server.route("POST", API + "device/{device-id}/get-message", true, this::getMessage);
    server.route("POST", API + "device/{device-id}/post-response", true, this::postResponse);
    server.route("POST", API + "device/{device-id}/request-setup", true, this::requestSetup);
    server.route("POST", API + "device/{device-id}/request-firmware", true, this::requestFirmware);
    server.route("POST", API + "device/{device-id}/request-cash-removed", true, this::requestCashRemoved);

    server.route("GET", API + "domestics", true, this::domestics);
    server.route("GET", API + "domestic-patrons", true, this::domesticPatrons);
    server.route("POST", API + "authorize-domestics", true, this::authorizeDomestics);
    server.route("POST", API + "register-domestic", true, this::registerDomestic);
    server.route("POST", API + "deregister-domestic", true, this::deregisterDomestic);

    server.route("POST", API + "report/{report-type}", true, this::requestReport);
    server.route("GET", API + "report/{report-id}", true, this::getReport);

    server.route("GET", "pay/{payment-id}", false, this::payPage);
    server.route("GET", "mobile-redirect/success", false,
        call -> page(200, "Payment complete", "<p>Your payment is complete.</p>"));
    server.route("GET", "reports/{file}", false, this::reportFile);
  }

  // === Sign up, PIN, log in, password reset === //

  private Object login(Call call) {
    JsonObject body = call.json();
    Store.User user = credentials(text(body, "emailAddress"), text(body, "password"));
    if (user.verificationPin != null) {
      throw new ApiError(401, "UserLoginPending", "Please verify your e-mail address with the PIN we sent you");
    }
    Store.Machine machine = store.machineByAddress(text(body, "bluetoothAddress"));
    if (machine != null) {
      user.locationID = machine.location.locationID;
      System.out.println("[standin] " + user.emailAddress + " is at " + machine.location.name + " by " + machine.name);
    }
    if (text(body, "isoLanguage") != null) {
      user.isoLanguage = text(body, "isoLanguage");
      System.out.println("[standin] language of " + user.emailAddress + ": " + user.isoLanguage);
    }
    return token(user);
  }

  private Object verifyPin(Call call) {
    JsonObject body = call.json();
    Store.User user = credentials(text(body, "emailAddress"), text(body, "password"));
    if (user.verificationPin != null) {
      if (!user.verificationPin.equals(text(body, "verificationPin"))) {
        throw new ApiError(400, "UserPinDoesNotMatch", "The PIN does not match");
      }
      user.verificationPin = null;
      System.out.println("[standin] " + user.emailAddress + " verified");
    }
    return token(user);
  }

  private Object resendPin(Call call) {
    JsonObject body = call.json();
    Store.User user = credentials(text(body, "emailAddress"), text(body, "password"));
    if (user.verificationPin == null) {
      throw new ApiError(400, "UserAlreadyVerified", "This e-mail address is already verified");
    }
    user.verificationPin = pin();
    mail(user.emailAddress, "Your verification PIN is " + user.verificationPin);
    return null;
  }

  private Object signup(Call call) {
    JsonObject body = call.json();
    String email = text(body, "emailAddress");
    if (email == null || !email.contains("@")) {
      throw new ApiError(400, "EmailInvalid", "Please enter a valid e-mail address");
    }
    if (store.user(email) != null) {
      throw new ApiError(400, "EmailAlreadyRegistered", "This e-mail address is already registered");
    }
    Store.Location location;
    String code = text(body, "registrationCode");
    if (code != null && !code.isEmpty()) {
      location = store.locationByCode(code);
    } else {
      Store.Machine machine = store.machineByAddress(text(body, "bluetoothAddress"));
      location = machine == null ? null : machine.location;
      if (machine != null) {
        System.out.println("[standin] " + email + " signs up near " + machine.name);
      }
    }
    if (location == null) {
      throw new ApiError(400, "RegistrationCodeInvalid", "No laundry room has this registration code");
    }
    Store.User user = new Store.User();
    user.emailAddress = email.trim();
    user.password = text(body, "password");
    user.fullName = text(body, "fullName");
    user.mobilePhone = text(body, "mobilePhone");
    user.isoLanguage = text(body, "isoLanguage");
    user.locationID = location.locationID;
    user.verificationPin = pin();
    store.users.add(user);
    mail(user.emailAddress, "Welcome to " + location.name + ". Your verification PIN is " + user.verificationPin);
    return null;
  }

  private Object initiatePasswordReset(Call call) {
    return resetPassword(text(call.json(), "EmailAddress"));
  }

  private Object forgotPassword(Call call) {
    return resetPassword(call.body.isJsonPrimitive() ? call.body.getAsString() : null);
  }

  /** The new password goes out by "e-mail", that is to the console. */
  private Object resetPassword(String email) {
    Store.User user = store.user(email);
    if (user == null) {
      throw new ApiError(404, "EmailNotFound", "No account has this e-mail address");
    }
    user.password = "Reset#" + (100000 + random.nextInt(900000));
    mail(user.emailAddress, "Your password was reset. Your new password is " + user.password);
    return new Reply(204, "text/plain", "", null);
  }

  private Store.User credentials(String email, String password) {
    Store.User user = store.user(email);
    if (user == null || !user.password.equals(password)) {
      throw new ApiError(401, "EmailPasswordMisMatch", "The e-mail address or password is incorrect");
    }
    return user;
  }

  private Map<String, Object> token(Store.User user) {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    long expires = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(store.settings.sessionDays);
    store.sessions.put(token, new Store.Session(token, user, expires));
    return map("accessToken", token, "expires", ISO.format(Instant.ofEpochMilli(expires)));
  }

  // === The signed-in user === //

  private Map<String, Object> user(Store.User user) {
    Store.Settings settings = store.settings;
    Store.Location location = store.location(user.locationID);
    boolean autoReloadAvailable = location != null && location.autoReloadAvailable;
    Map<String, Object> json = map(
        "fullName", user.fullName,
        "emailAddress", user.emailAddress,
        "mobilePhone", user.mobilePhone,
        "minimumFundingAmount", settings.minimumFundingAmount,
        "maximumFundingAmount", settings.maximumFundingAmount,
        "domesticsEnabled", location != null && location.domesticsEnabled,
        "availableReports", user.isAdmin ? user.availableReports : null,
        "messageForUser", user.messageForUser,
        "referFriendEnabled", location != null && location.referFriendEnabled,
        "isDomestic", user.isDomestic,
        "repeatSaleAvailable", user.cardSuffix != null,
        "repeatSaleSuffix", user.cardSuffix,
        "requestServiceEnabled", location != null && location.requestServiceEnabled,
        "autoReloadAvailable", autoReloadAvailable,
        "autoReload", user.autoReloadEnabled,
        "autoReloadEnabled", user.autoReloadEnabled,
        "autoReloadThreshold", user.autoReloadThreshold,
        "autoReloadAmount", user.autoReloadAmount,
        "requestRefundEnabled", location != null && location.requestRefundEnabled,
        "telemetryEnabled", location != null && location.telemetryEnabled,
        "addFundsPresets", settings.addFundsPresets,
        "paymentTypes", settings.paymentTypes,
        "isAdmin", user.isAdmin,
        "adminControlEnabled", user.adminControlEnabled);
    json.putAll(balance(user));
    return json;
  }

  private Map<String, Object> balance(Store.User user) {
    return map(
        "accountBalance", user.accountBalance,
        "currencyCode", store.settings.currencyCode,
        "currencyUniCode", store.settings.currencyUniCode,
        "currencyUseCommaSeperator", store.settings.currencyUseCommaSeperator);
  }

  /** Opens a payment; the balance is credited when the payment page is visited. */
  private Object addFunds(Call call) {
    double amount = fundsAmount(call.json());
    Store.Payment payment = new Store.Payment("P-" + store.next(), call.user, amount);
    store.payments.put(payment.id, payment);
    return map("paymentURL", "https://" + call.host + "/pay/" + payment.id);
  }

  private Object repeatSale(Call call) {
    double amount = fundsAmount(call.json());
    if (call.user.cardSuffix == null) {
      throw new ApiError(400, "NoCardOnFile", "There is no stored card to charge");
    }
    credit(call.user, amount, "Card ending " + call.user.cardSuffix);
    return map("newBalance", call.user.accountBalance);
  }

  private double fundsAmount(JsonObject body) {
    double amount = number(body, "amount");
    Store.Settings settings = store.settings;
    if (amount < settings.minimumFundingAmount || amount > settings.maximumFundingAmount) {
      throw new ApiError(400, "AmountOutOfRange", "The amount must be between "
          + money(settings.minimumFundingAmount) + " and " + money(settings.maximumFundingAmount));
    }
    if (!settings.paymentTypes.contains(text(body, "program"))) {
      throw new ApiError(400, "PaymentTypeInvalid", "This payment type is not accepted");
    }
    return amount;
  }

  private Object payPage(Call call) {
    Store.Payment payment = store.payments.get(call.param("payment-id"));
    if (payment == null) {
      return page(404, "Payment not found", "<p>This payment does not exist.</p>");
    }
    if (!payment.paid) {
      payment.paid = true;
      if (payment.user.cardSuffix == null) {
        payment.user.cardSuffix = String.valueOf(1000 + random.nextInt(9000));
      }
      credit(payment.user, payment.amount, "Funds added");
    }
    String success = "https://" + call.host + "/mobile-redirect/success?payment=" + payment.id;
    return new Reply(302, "text/html; charset=utf-8",
        "<html><body><a href=\"" + success + "\">Continue</a></body></html>", success);
  }

  private Object transactions(Call call) {
    List<Store.Transaction> list = new ArrayList<>(call.user.transactions);
    java.util.Collections.reverse(list);
    return list;
  }

  private Object recentlyStarted(Call call) {
    List<Object> list = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (Store.Machine machine : store.machines()) {
      if (machine.runBy == call.user && now - machine.runStartedAt < RECENT) {
        list.add(machine(machine));
      }
    }
    return list;
  }

  private Object roomView(Call call) {
    List<Object> list = new ArrayList<>();
    Store.Location location = store.location(call.user.locationID);
    if (location != null) {
      for (Store.Machine machine : location.machines) {
        list.add(machine(machine));
      }
    }
    return list;
  }

  private Object externalAuth(Call call) {
    byte[] bytes = new byte[16];
    random.nextBytes(bytes);
    String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    store.records.add(map("externalAuth", call.user.emailAddress, "token", token));
    return map("emailAddress", call.user.emailAddress, "token", token);
  }

  private Object appLog(Call call) {
    String log = new String(Base64.getMimeDecoder().decode(text(call.json(), "DataURLContent")),
        StandardCharsets.UTF_8);
    call.user.appLogs.add(log);
    System.out.println("[standin] app log from " + call.user.emailAddress + ": " + log.length() + " chars");
    return null;
  }

  private Object appInfo(Call call) {
    call.user.appInfo = call.body;
    System.out.println("[standin] app info from " + call.user.emailAddress + ": " + call.body);
    return null;
  }

  private Object updateProfile(Call call) {
    JsonObject body = call.json();
    Store.User user = call.user;
    if (body.has("deleteAccount") && body.get("deleteAccount").getAsBoolean()) {
      store.remove(user);
      System.out.println("[standin] account " + user.emailAddress + " deleted");
      return null;
    }
    String email = text(body, "emailAddress");
    if (email != null && !email.equalsIgnoreCase(user.emailAddress)) {
      if (store.user(email) != null) {
        throw new ApiError(400, "EmailAlreadyRegistered", "This e-mail address is already registered");
      }
      user.emailAddress = email.trim();
    }
    if (text(body, "fullName") != null) {
      user.fullName = text(body, "fullName");
    }
    if (text(body, "mobilePhone") != null) {
      user.mobilePhone = text(body, "mobilePhone");
    }
    String password = text(body, "password");
    if (password != null && !password.isEmpty()) {
      user.password = password;
    }
    if (body.has("autoReloadEnabled")) {
      user.autoReloadEnabled = body.get("autoReloadEnabled").getAsBoolean();
    }
    return null;
  }

  private Object updateLanguage(Call call) {
    call.user.isoLanguage = text(call.json(), "isoLanguage");
    System.out.println("[standin] language of " + call.user.emailAddress + ": " + call.user.isoLanguage);
    return null;
  }

  private Object referFriend(Call call) {
    JsonObject body = call.json();
    String email = text(body, "emailAddress");
    if (store.user(email) != null) {
      throw new ApiError(400, "EmailAlreadyRegistered", "Your friend already has an account");
    }
    Store.Location location = store.location(call.user.locationID);
    store.records.add(map("referral", call.user.emailAddress, "name", text(body, "name"), "email", email));
    mail(email, "Hi " + text(body, "name") + ", " + call.user.fullName + " invites you to pay for laundry"
        + (location == null ? "" : " at " + location.name + " (registration code " + location.registrationCode + ")"));
    return null;
  }

  /** Answered with a JSON string, which is what the app's Single<String> reads. */
  private Object requestService(Call call) {
    JsonObject body = call.json();
    Store.Machine machine = store.machineByAddress(text(body, "BlueToothAddress"));
    String id = "SR-" + store.next();
    store.records.add(map("serviceRequest", id, "user", call.user.emailAddress,
        "machine", machine == null ? null : machine.name, "details", text(body, "ServiceDetails")));
    System.out.println("[standin] service request " + id + " for "
        + (machine == null ? "the laundry room" : machine.name) + ": " + text(body, "ServiceDetails"));
    return "Service request " + id + " received";
  }

  private Object requestRefund(Call call) {
    JsonObject body = call.json();
    double amount = number(body, "amount");
    if (amount <= 0 || amount > call.user.accountBalance) {
      throw new ApiError(400, "RefundAmountInvalid", "The refund can be at most your balance of "
          + money(call.user.accountBalance));
    }
    String id = "RF-" + store.next();
    store.records.add(map("refundRequest", id, "user", call.user.emailAddress, "amount", amount,
        "details", text(body, "details")));
    call.user.transactions.add(transaction("Pending", -amount, "Refund request " + id));
    return "Refund request " + id + " received";
  }

  private Object telemetry(Call call) {
    JsonArray data = call.json().getAsJsonArray("data");
    for (JsonElement element : data) {
      Store.Machine machine = store.machineByAddress(text(element.getAsJsonObject(), "bluetoothAddress"));
      if (machine != null) {
        machine.telemetry = text(element.getAsJsonObject(), "payload").trim();
        System.out.println("[standin] telemetry " + machine.name + " " + machine.telemetry);
      }
    }
    return null;
  }

  // === Admin === //

  private Object adminAccounts(Call call) {
    List<Object> list = new ArrayList<>();
    for (String accountID : admin(call).accountIDs) {
      Store.Account account = store.account(accountID);
      list.add(map("accountID", account.accountID, "name", account.name));
    }
    return list;
  }

  private Object adminLocations(Call call) {
    Store.Account account = store.account(call.param("account-id"));
    if (account == null || !admin(call).accountIDs.contains(account.accountID)) {
      throw new ApiError(404, "AccountNotFound", "No such account");
    }
    List<Object> list = new ArrayList<>();
    for (Store.Location location : account.locations) {
      list.add(map("locationID", location.locationID, "name", location.name));
    }
    return list;
  }

  private Object adminMachines(Call call) {
    Store.Location location = store.location(call.param("location-id"));
    if (location == null || !admin(call).accountIDs.contains(location.account.accountID)) {
      throw new ApiError(404, "LocationNotFound", "No such location");
    }
    List<Object> list = new ArrayList<>();
    for (Store.Machine machine : location.machines) {
      list.add(map(
          "machineID", machine.machineID,
          "name", machine.name,
          "bluetoothAddress", machine.bluetoothAddress,
          "machineTypeID", machine.type.toLowerCase(Locale.US),
          "machineTypeName", machine.type,
          "version", machine.version));
    }
    return list;
  }

  /** Pairs a controller's address with a machine record; the address leaves any other machine. */
  private Object updateBluetooth(Call call) {
    JsonObject body = call.json();
    Store.User admin = admin(call);
    Store.Machine machine = store.machineById(text(body, "machineID"));
    if (machine == null || !admin.accountIDs.contains(machine.location.account.accountID)) {
      throw new ApiError(404, "MachineNotFound", "No such machine");
    }
    String address = Store.address(text(body, "bluetoothAddress"));
    for (Store.Machine other : store.machines()) {
      if (other != machine && address != null && address.equals(other.bluetoothAddress)) {
        other.bluetoothAddress = null;
      }
    }
    machine.bluetoothAddress = address;
    System.out.println("[standin] " + machine.name + " paired with " + address);
    return null;
  }

  private Store.User admin(Call call) {
    if (!call.user.isAdmin) {
      throw new ApiError(403, "AdminRequired", "This needs an administrator");
    }
    return call.user;
  }

  // === Machines, virtual cards and the conduit === //

  private Store.Machine machine(Call call) {
    Store.Machine machine = store.machineByAddress(call.param("device-id"));
    if (machine == null) {
      throw new ApiError(404, "MachineNotFound", "This machine is not registered");
    }
    return machine;
  }

  /** A machine as user/machines, room-view and device/{id} send it. */
  private Map<String, Object> machine(Store.Machine machine) {
    long now = System.currentTimeMillis();
    String status = machine.runStartedAt == 0 ? "Available" : now < machine.runEndsAt ? "Running" : "Completed";
    return map(
        "machineName", machine.name,
        "locationName", machine.location.name,
        "status", status,
        "estimatedCompletionTime",
        machine.runStartedAt == 0 ? null : UTC_MILLIS.format(Instant.ofEpochMilli(machine.runEndsAt)),
        "bluetoothAddress", machine.bluetoothAddress,
        "topOffAvailable", machine.topOffAvailable,
        "multiTopOffAvailable", machine.multiTopOffAvailable,
        "topOffCost", machine.topOffCost,
        "minutesPerTopOff", machine.minutesPerTopOff);
  }

  private Object createCard(Call call) {
    Store.Machine machine = machine(call);
    return issueCard(call.user, call.user, machine, machine.price, machine.cycleMinutes, 0);
  }

  private Object createPulseCard(Call call) {
    Store.Machine machine = machine(call);
    int topOffs = (int) number(call.json(), "numberOfTopOffs");
    if (!machine.topOffAvailable || topOffs < 1) {
      throw new ApiError(400, "TopOffNotAvailable", "Time cannot be added to " + machine.name);
    }
    return issueCard(call.user, call.user, machine, round(machine.topOffCost * topOffs),
        Math.min(99, machine.minutesPerTopOff * topOffs), topOffs);
  }

  /** A domestic pays from the balance of a patron who authorized them. */
  private Object createDomesticCard(Call call) {
    Store.Machine machine = machine(call);
    Store.User patron = store.user(text(call.json(), "customerName"));
    if (patron == null || !patron.domestics.contains(call.user)) {
      throw new ApiError(403, "DomesticNotAuthorized", "You are not authorized to use this account");
    }
    return issueCard(patron, call.user, machine, machine.price, machine.cycleMinutes, 0);
  }

  private Object issueCard(Store.User payer, Store.User actor, Store.Machine machine, double price,
      int minutes, int topOffs) {
    if (payer.accountBalance < price) {
      return map(
          "bluetoothAddress", machine.bluetoothAddress,
          "insufficientFunds", true,
          "errorMessage", "Insufficient funds: " + machine.name + " costs " + money(price)
              + " and the balance is " + money(payer.accountBalance));
    }
    int number = store.next();
    Store.Card card = new Store.Card("VC-" + number, number, payer, actor, machine, price, minutes, topOffs);
    store.cards.put(card.id, card);
    return map(
        "virtualCardID", card.id,
        "bluetoothAddress", machine.bluetoothAddress,
        "payload", Base64.getEncoder().encodeToString(DeviceConduit.card(card)),
        "insufficientFunds", false);
  }

  /** The machine has answered the card (or it could not be delivered): charge it or let it go. */
  private Object returnCard(Call call) {
    JsonObject body = call.json();
    Store.Card card = store.cards.get(text(body, "virtualCardID"));
    if (card == null || card.actor != call.user) {
      throw new ApiError(404, "CardNotFound", "No such virtual card");
    }
    if (card.returned) {
      throw new ApiError(409, "CardAlreadyReturned", "This virtual card was already returned");
    }
    card.returned = true;
    Store.Machine machine = card.machine;
    if (body.has("deliveryFailed") && body.get("deliveryFailed").getAsBoolean()) {
      System.out.println("[standin] " + card.id + " not delivered: " + text(body, "errorMessage"));
      return cardResult("DeliveryFailed", null, call.user);
    }
    String payload = text(body, "payload");
    if (payload == null || !DeviceConduit.accepted(card, Base64.getMimeDecoder().decode(payload))) {
      return cardResult("Error", machine.name + " did not accept the payment", call.user);
    }
    if (card.payer.accountBalance < card.price) {
      return cardResult("Error", "Insufficient funds", call.user);
    }
    card.payer.accountBalance = round(card.payer.accountBalance - card.price);
    card.payer.transactions.add(transaction("Vend", -card.price, machine.name));
    store.entries.add(new Store.Entry(System.currentTimeMillis(), machine, "Vend", card.price));
    long now = System.currentTimeMillis();
    if (card.topOffs > 0 && now < machine.runEndsAt) {
      machine.runEndsAt += TimeUnit.MINUTES.toMillis(card.minutes);
    } else {
      machine.runStartedAt = now;
      machine.runEndsAt = now + TimeUnit.MINUTES.toMillis(card.minutes);
    }
    machine.runBy = card.actor;
    autoReload(card.payer);
    return cardResult("VendComplete", machine.name + " started. Your balance is "
        + money(call.user.accountBalance), call.user);
  }

  private Map<String, Object> cardResult(String status, String messageForUser, Store.User user) {
    return map("status", status, "messageForUser", messageForUser, "newBalance", user.accountBalance);
  }

  private Object getMessage(Call call) {
    DeviceConduit.Message message = conduit.next(machine(call));
    return map(
        "messageID", message.messageID,
        "payload", Base64.getEncoder().encodeToString(message.payload),
        "messageForUser", message.messageForUser);
  }

  private Object postResponse(Call call) {
    JsonObject body = call.json();
    Store.Machine machine = machine(call);
    String payload = text(body, "payload");
    byte[] answer = payload == null ? new byte[0] : Base64.getMimeDecoder().decode(payload);
    String error = conduit.answer(machine, text(body, "messageID"), answer);
    return map("messagingDone", conduit.done(machine), "errorMessage", error);
  }

  private Object requestSetup(Call call) {
    admin(call);
    conduit.requestSetup(machine(call));
    return null;
  }

  private Object requestFirmware(Call call) throws Exception {
    admin(call);
    conduit.requestFirmware(machine(call));
    return null;
  }

  private Object requestCashRemoved(Call call) {
    admin(call);
    conduit.requestCashRemoved(machine(call));
    return null;
  }

  // === Domestics === //

  /** The domestics of the patron's laundry room, each marked if the patron authorized them. */
  private Object domestics(Call call) {
    List<Object> list = new ArrayList<>();
    for (Store.User user : store.users) {
      if (user.isDomestic && user.locationID != null && user.locationID.equals(call.user.locationID)) {
        list.add(map("name", user.fullName, "email", user.emailAddress,
            "authorized", call.user.domestics.contains(user)));
      }
    }
    return list;
  }

  private Object domesticPatrons(Call call) {
    List<Object> list = new ArrayList<>();
    for (Store.User user : store.users) {
      if (user.domestics.contains(call.user)) {
        list.add(map("name", user.fullName, "email", user.emailAddress, "authorized", true));
      }
    }
    return list;
  }

  private Object authorizeDomestics(Call call) {
    call.user.domestics.clear();
    for (JsonElement element : call.json().getAsJsonArray("domestics")) {
      Store.User domestic = store.user(text(element.getAsJsonObject(), "email"));
      if (domestic == null || !domestic.isDomestic) {
        throw new ApiError(404, "DomesticNotFound", "No such domestic");
      }
      call.user.domestics.add(domestic);
    }
    return null;
  }

  private Object registerDomestic(Call call) {
    if (store.user(text(call.json(), "email")) != call.user) {
      throw new ApiError(400, "DomesticEmailMismatch", "Only your own account can be registered as a domestic");
    }
    call.user.isDomestic = true;
    return null;
  }

  private Object deregisterDomestic(Call call) {
    call.user.isDomestic = false;
    for (Store.User user : store.users) {
      user.domestics.remove(call.user);
    }
    return null;
  }

  // === Reports === //

  private static final long REPORT_BUILD_MS = 3000;

  /** Monthly and weekly cover the last 30 and 7 days; any other report covers everything. */
  private Object requestReport(Call call) {
    Store.User admin = admin(call);
    String type = call.param("report-type");
    String name = null;
    for (String available : admin.availableReports) {
      if (available.equalsIgnoreCase(type) || available.replace(' ', '-').equalsIgnoreCase(type)) {
        name = available;
      }
    }
    if (name == null) {
      throw new ApiError(404, "ReportTypeNotFound", "No such report: " + type);
    }
    long now = System.currentTimeMillis();
    Store.Report report = new Store.Report();
    report.reportID = "R-" + store.next();
    report.admin = admin;
    report.from = name.equalsIgnoreCase("monthly") ? now - TimeUnit.DAYS.toMillis(30)
        : name.equalsIgnoreCase("weekly") ? now - TimeUnit.DAYS.toMillis(7) : 0;
    report.displayName = name + " report " + MINUTES.format(Instant.ofEpochMilli(now));
    report.requested = now;
    store.reports.put(report.reportID, report);
    return report;
  }

  /** The report takes REPORT_BUILD_MS to build: a poll after that builds it, earlier ones find it pending. */
  private Object getReport(Call call) {
    Store.Report report = store.reports.get(call.param("report-id"));
    if (report == null || report.admin != call.user) {
      throw new ApiError(404, "ReportNotFound", "No such report");
    }
    if (report.downloadUrl == null && System.currentTimeMillis() - report.requested >= REPORT_BUILD_MS) {
      StringBuilder csv = new StringBuilder("time,location,machine,type,amount\n");
      for (Store.Entry entry : store.entries) {
        if (entry.at >= report.from
            && report.admin.accountIDs.contains(entry.machine.location.account.accountID)) {
          csv.append(UTC_MILLIS.format(Instant.ofEpochMilli(entry.at))).append(',')
              .append(entry.machine.location.name).append(',')
              .append(entry.machine.name).append(',')
              .append(entry.kind).append(',')
              .append(entry.amount == null ? "" : String.format(Locale.US, "%.2f", entry.amount))
              .append('\n');
        }
      }
      report.csv = csv.toString();
      report.completeTime = MINUTES.format(Instant.now());
      report.downloadUrl = "https://" + call.host + "/reports/" + report.reportID + ".csv";
    }
    return report;
  }

  private Object reportFile(Call call) {
    String file = call.param("file");
    Store.Report report = store.reports.get(file.replaceAll("\\.csv$", ""));
    if (report == null || report.csv == null) {
      return page(404, "Report not found", "<p>This report does not exist.</p>");
    }
    return new Reply(200, "text/csv; charset=utf-8", report.csv, null);
  }

  // === Helpers === //

  private void credit(Store.User user, double amount, String description) {
    user.accountBalance = round(user.accountBalance + amount);
    user.transactions.add(transaction("Credit", amount, description));
  }

  private void autoReload(Store.User user) {
    Store.Location location = store.location(user.locationID);
    if (user.autoReloadEnabled && user.cardSuffix != null && location != null
        && location.autoReloadAvailable && user.accountBalance < user.autoReloadThreshold) {
      credit(user, user.autoReloadAmount, "Auto reload, card ending " + user.cardSuffix);
    }
  }

  private static Store.Transaction transaction(String type, double amount, String description) {
    return new Store.Transaction(UTC_MILLIS.format(Instant.now()), type, amount, description);
  }

  private String pin() {
    return String.valueOf(100000 + random.nextInt(900000));
  }

  /** In place of an e-mail. */
  private static void mail(String to, String text) {
    System.out.println("[standin] e-mail to " + to + ": " + text);
  }

  private String money(double amount) {
    return store.settings.currencyUniCode + String.format(Locale.US, "%.2f", amount);
  }

  private static double round(double amount) {
    return Math.round(amount * 100) / 100.0;
  }

  private static Reply page(int status, String title, String body) {
    return new Reply(status, "text/html; charset=utf-8",
        "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>", null);
  }

  private static String text(JsonObject json, String key) {
    JsonElement value = json.get(key);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  private static double number(JsonObject json, String key) {
    try {
      return Double.parseDouble(text(json, key));
    } catch (NullPointerException | NumberFormatException e) {
      throw new ApiError(400, "AmountInvalid", "Please enter a valid " + key);
    }
  }

  /** Keys and values in turn; null values are left out of the JSON. */
  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }
}
