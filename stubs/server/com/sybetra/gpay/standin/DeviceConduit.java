// Stand-in for the app's backend: messages to and from the laundry machines (get-message / post-response).
package com.sybetra.gpay.standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's side of the conduit: messages the app fetches with get-message and carries to the
 * machine (private section of frame 0x00, or 0x08 segments when longer than 64 Base64 chars), and
 * the machine's answers it brings back with post-response. Private payloads, first byte = op:
 * <pre>
 *   'V' card(u32) priceCents(u16) minutes(u8) topOffs(u8)   virtual card (0x04/0x0A); the machine
 *                                                          hands it back in its 0x05 answer
 *   'Q'                                                    status query
 *   'S' type('W'|'D') priceCents(u16) minutes(u8) topOffCents(u16) minutesPerTopOff(u8)
 *       nameLength(u8) name                                setup
 *   'C'                                                    cash removed
 *   'F' index(u8) count(u8) maj min patch length(u16) data firmware chunk
 * </pre>
 * The machine answers a message (0x01, or 0x09 after the last segment) with what it took:
 * status(u8) cycleLength(u8) length(u16) byteSum(u8). Numbers are big-endian. A machine with
 * nothing queued gets a status query.
 */
final class DeviceConduit {
  private static final int FIRMWARE_SIZE = 400;
  private static final int FIRMWARE_CHUNK = 200;

  static final class Message {
    final String messageID;
    final byte op;
    final byte[] payload;
    final String messageForUser;

    Message(String messageID, byte[] payload, String messageForUser) {
      this.messageID = messageID;
      this.op = payload[0];
      this.payload = payload;
      this.messageForUser = messageForUser;
    }
  }

  private final Store store;
  private final Map<Store.Machine, Deque<Message>> queues = new HashMap<>();

  DeviceConduit(Store store) {
    this.store = store;
  }

  Message next(Store.Machine machine) {
    Deque<Message> queue = queue(machine);
    if (queue.isEmpty()) {
      queue.add(message(new byte[] {'Q'}, null));
    }
    return queue.peek();
  }

  /** Applies the machine's answer to the message it was sent; returns an error text or null. */
  String answer(Store.Machine machine, String messageID, byte[] answer) {
    Deque<Message> queue = queue(machine);
    Message sent = queue.peek();
    if (sent == null || !sent.messageID.equals(messageID)) {
      throw new StandInServer.ApiError(409, "MessageNotFound",
          "No message " + messageID + " is waiting for " + machine.name);
    }
    queue.poll();
    int sum = 0;
    for (byte b : sent.payload) {
      sum += b;
    }
    String error = null;
    if (answer.length < 5 || ((answer[2] & 0xFF) << 8 | (answer[3] & 0xFF)) != sent.payload.length
        || answer[4] != (byte) sum) {
      error = machine.name + " did not take the message";
    } else {
      machine.status = String.valueOf(answer[0]);
      if (sent.op == 'S') {
        System.out.println("[standin] " + machine.name + " set up");
      } else if (sent.op == 'C') {
        store.entries.add(new Store.Entry(System.currentTimeMillis(), machine, "Cash collected", null));
        System.out.println("[standin] cash collected from " + machine.name);
      } else if (sent.op == 'F' && sent.payload[1] == sent.payload[2]) {
        machine.version = version(sent.payload, 3);
        System.out.println("[standin] " + machine.name + " updated to " + machine.version);
      }
    }
    if (error != null) {
      queue.clear();
    }
    return error;
  }

  boolean done(Store.Machine machine) {
    return queue(machine).isEmpty();
  }

  void requestSetup(Store.Machine machine) {
    byte[] name = machine.name.getBytes(StandardCharsets.US_ASCII);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write('S');
    out.write(machine.isWasher() ? 'W' : 'D');
    u16(out, cents(machine.price));
    out.write(machine.cycleMinutes);
    u16(out, cents(machine.topOffCost));
    out.write(machine.minutesPerTopOff);
    out.write(name.length);
    out.write(name, 0, name.length);
    queue(machine).add(message(out.toByteArray(), null));
  }

  void requestCashRemoved(Store.Machine machine) {
    queue(machine).add(message(new byte[] {'C'}, null));
  }

  /** Queues the firmware of settings.firmwareVersion in chunks, unless the machine runs it. */
  void requestFirmware(Store.Machine machine) throws Exception {
    String target = store.settings.firmwareVersion;
    if (target.equals(machine.version)) {
      System.out.println("[standin] " + machine.name + " already runs " + target);
      return;
    }
    byte[] image = firmware(target);
    int count = (image.length + FIRMWARE_CHUNK - 1) / FIRMWARE_CHUNK;
    String[] parts = target.split("\\.");
    for (int index = 1; index <= count; index++) {
      int start = (index - 1) * FIRMWARE_CHUNK;
      int length = Math.min(FIRMWARE_CHUNK, image.length - start);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write('F');
      out.write(index);
      out.write(count);
      for (String part : parts) {
        out.write(Integer.parseInt(part));
      }
      u16(out, length);
      out.write(image, start, length);
      queue(machine).add(message(out.toByteArray(), index + "/" + count));
    }
  }

  static byte[] card(Store.Card card) {
    return new byte[] {'V', (byte) (card.number >> 24), (byte) (card.number >> 16),
        (byte) (card.number >> 8), (byte) card.number, (byte) (cents(card.price) >> 8),
        (byte) cents(card.price), (byte) card.minutes, (byte) card.topOffs};
  }

  /** True when the machine's 0x05 answer names the card. */
  static boolean accepted(Store.Card card, byte[] answer) {
    byte[] issued = card(card);
    if (answer.length < 5) {
      return false;
    }
    for (int i = 0; i < 5; i++) {
      if (answer[i] != issued[i]) {
        return false;
      }
    }
    return true;
  }

  private Message message(byte[] payload, String messageForUser) {
    return new Message("MSG-" + store.next(), payload, messageForUser);
  }

  private Deque<Message> queue(Store.Machine machine) {
    return queues.computeIfAbsent(machine, m -> new ArrayDeque<>());
  }

  /** A stand-in image: bytes derived from the version, so each version has its own. */
  private static byte[] firmware(String version) throws Exception {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] block = ("firmware " + version).getBytes(StandardCharsets.US_ASCII);
    while (out.size() < FIRMWARE_SIZE) {
      block = digest.digest(block);
      out.write(block, 0, Math.min(block.length, FIRMWARE_SIZE - out.size()));
    }
    return out.toByteArray();
  }

  static int cents(double amount) {
    return (int) Math.round(amount * 100);
  }

  private static void u16(ByteArrayOutputStream out, int value) {
    out.write(value >> 8);
    out.write(value);
  }

  private static String version(byte[] bytes, int from) {
    return (bytes[from] & 0xFF) + "." + (bytes[from + 1] & 0xFF) + "." + (bytes[from + 2] & 0xFF);
  }
}
