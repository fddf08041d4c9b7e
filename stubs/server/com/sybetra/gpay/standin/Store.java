// Stand-in for the app's backend: in-memory state loaded from seed.json.
package com.sybetra.gpay.standin;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State of the stand-in backend: the seed (stubs/server/seed.json, on the test class path) and
 * everything the calls add to it. Users, machines and cards refer to each other by object.
 */
final class Store {

  static final class Settings {
    String currencyCode;
    String currencyUniCode;
    boolean currencyUseCommaSeperator;
    double minimumFundingAmount;
    double maximumFundingAmount;
    List<Double> addFundsPresets;
    List<String> paymentTypes;
    int sessionDays;
    String firmwareVersion;
  }

  static final class Account {
    String accountID;
    String name;
    List<Location> locations = new ArrayList<>();
  }

  static final class Location {
    String locationID;
    String name;
    String registrationCode;
    boolean domesticsEnabled;
    boolean referFriendEnabled;
    boolean requestServiceEnabled;
    boolean requestRefundEnabled;
    boolean autoReloadAvailable;
    boolean telemetryEnabled;
    List<Machine> machines = new ArrayList<>();
    transient Account account;
  }

  static final class Machine {
    String machineID;
    String name;
    String type;
    String bluetoothAddress;
    double price;
    int cycleMinutes;
    boolean topOffAvailable;
    boolean multiTopOffAvailable;
    double topOffCost;
    int minutesPerTopOff;
    String version;
    transient Location location;
    transient User runBy;
    transient long runStartedAt;
    transient long runEndsAt;
    transient String telemetry;
    transient String status;

    boolean isWasher() {
      return "Washer".equals(type);
    }
  }

  static final class User {
    String fullName;
    String emailAddress;
    String password;
    String mobilePhone;
    double accountBalance;
    String locationID;
    boolean isAdmin;
    boolean adminControlEnabled;
    boolean isDomestic;
    List<String> accountIDs = new ArrayList<>();
    List<String> availableReports;
    String messageForUser;
    String cardSuffix;
    boolean autoReloadEnabled;
    double autoReloadThreshold;
    double autoReloadAmount;
    List<String> authorizedDomestics = new ArrayList<>();
    /** Set while the e-mail address is not verified. */
    String verificationPin;
    String isoLanguage;
    transient Set<User> domestics = new LinkedHashSet<>();
    transient List<Transaction> transactions = new ArrayList<>();
    transient List<String> appLogs = new ArrayList<>();
    transient Object appInfo;
  }

  /** One history entry, in the form user/transactions sends it. */
  static final class Transaction {
    String time;
    String type;
    double amount;
    String description;

    Transaction(String time, String type, double amount, String description) {
      this.time = time;
      this.type = type;
      this.amount = amount;
      this.description = description;
    }
  }

  /** A vend or a cash collection at a machine, for the admin reports; amount null if unknown. */
  static final class Entry {
    final long at;
    final Machine machine;
    final String kind;
    final Double amount;

    Entry(long at, Machine machine, String kind, Double amount) {
      this.at = at;
      this.machine = machine;
      this.kind = kind;
      this.amount = amount;
    }
  }

  static final class Session {
    final String token;
    final User user;
    final long expires;

    Session(String token, User user, long expires) {
      this.token = token;
      this.user = user;
      this.expires = expires;
    }
  }

  static final class Payment {
    final String id;
    final User user;
    final double amount;
    boolean paid;

    Payment(String id, User user, double amount) {
      this.id = id;
      this.user = user;
      this.amount = amount;
    }
  }

  static final class Card {
    final String id;
    final int number;
    final User payer;
    final User actor;
    final Machine machine;
    final double price;
    final int minutes;
    final int topOffs;
    boolean returned;

    Card(String id, int number, User payer, User actor, Machine machine, double price, int minutes,
        int topOffs) {
      this.id = id;
      this.number = number;
      this.payer = payer;
      this.actor = actor;
      this.machine = machine;
      this.price = price;
      this.minutes = minutes;
      this.topOffs = topOffs;
    }
  }

  static final class Report {
    String reportID;
    String displayName;
    String completeTime;
    String downloadUrl;
    transient User admin;
    transient long from;
    transient long requested;
    transient String csv;
  }

  private static final class Seed {
    Settings settings;
    List<Account> accounts;
    List<User> users;
  }

  final Settings settings;
  final List<Account> accounts;
  final List<User> users;
  final Map<String, Session> sessions = new HashMap<>();
  final Map<String, Payment> payments = new HashMap<>();
  final Map<String, Card> cards = new HashMap<>();
  final Map<String, Report> reports = new HashMap<>();
  final List<Entry> entries = new ArrayList<>();
  final List<Object> records = new ArrayList<>();
  private int sequence;

  private Store(Seed seed) {
    settings = seed.settings;
    accounts = seed.accounts;
    users = seed.users;
    for (Account account : accounts) {
      for (Location location : account.locations) {
        location.account = account;
        for (Machine machine : location.machines) {
          machine.location = location;
          machine.bluetoothAddress = address(machine.bluetoothAddress);
        }
      }
    }
    for (User user : users) {
      for (String email : user.authorizedDomestics) {
        user.domestics.add(user(email));
      }
    }
  }

  static Store load() throws Exception {
    try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
      if (in == null) {
        throw new IllegalStateException("seed.json is not on the class path");
      }
      return new Store(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class));
    }
  }

  /** Addresses are kept as the app puts them in paths: upper case, without colons. */
  static String address(String address) {
    return address == null || address.isEmpty() ? null : address.replace(":", "").toUpperCase();
  }

  int next() {
    return ++sequence;
  }

  User user(String email) {
    for (User user : users) {
      if (user.emailAddress.equalsIgnoreCase(email == null ? "" : email.trim())) {
        return user;
      }
    }
    return null;
  }

  Location location(String locationID) {
    for (Account account : accounts) {
      for (Location location : account.locations) {
        if (location.locationID.equals(locationID)) {
          return location;
        }
      }
    }
    return null;
  }

  Location locationByCode(String code) {
    for (Account account : accounts) {
      for (Location location : account.locations) {
        if (code.equalsIgnoreCase(location.registrationCode)) {
          return location;
        }
      }
    }
    return null;
  }

  Machine machineByAddress(String address) {
    String wanted = address(address);
    for (Machine machine : machines()) {
      if (wanted != null && wanted.equals(machine.bluetoothAddress)) {
        return machine;
      }
    }
    return null;
  }

  Machine machineById(String machineID) {
    for (Machine machine : machines()) {
      if (machine.machineID.equals(machineID)) {
        return machine;
      }
    }
    return null;
  }

  List<Machine> machines() {
    List<Machine> machines = new ArrayList<>();
    for (Account account : accounts) {
      for (Location location : account.locations) {
        machines.addAll(location.machines);
      }
    }
    return machines;
  }

  Account account(String accountID) {
    for (Account account : accounts) {
      if (account.accountID.equals(accountID)) {
        return account;
      }
    }
    return null;
  }

  void remove(User user) {
    users.remove(user);
    sessions.values().removeIf(session -> session.user == user);
    for (User other : users) {
      other.domestics.remove(user);
    }
  }
}
