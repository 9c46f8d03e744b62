/*
 * Stand-in for the phone's SMS sender, which MicroEmulator lacks. Activation and extra time are
 * paid by these messages, so this is the billing path: it answers unpaid, every send fails with
 * an IOException. Only a test's own call to allowSending(true) lets a send through; the number
 * and text of the last message sent are then kept for the test to read.
 */
package encode.microedition.io;

import java.io.IOException;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class Connecto {

    private static boolean sendingAllowed = false;
    public static String lastNumber;
    public static String lastText;

    public static void allowSending(boolean allowed) {
        sendingAllowed = allowed;
        lastNumber = null;
        lastText = null;
    }

    public static Connection open(String name) throws IOException {
        if (!name.startsWith("sms://")) {
            throw new IOException("not an sms address: " + name);
        }
        return new SmsConnection(name.substring("sms://".length()));
    }

    static class SmsConnection implements MessageConnection {
        private final String number;

        SmsConnection(String number) {
            this.number = number;
        }

        /**
         * The type is ignored and a TextMessage always returned, where the messaging API gives a
         * BinaryMessage for the binary type.
         */
        public Message newMessage(String type) {
            return new SmsText();
        }

        public void send(Message msg) throws IOException {
            if (!sendingAllowed) {
                throw new IOException("SMS not sent: unpaid");
            }
            lastNumber = number;
            lastText = ((TextMessage) msg).getPayloadText();
        }

        public Message receive() throws IOException {
            throw new IOException("no incoming messages");
        }

        public void close() {
        }
    }

    static class SmsText implements TextMessage {
        private String text;

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String data) {
            text = data;
        }
    }
}
