/*
 * Stand-in for the phone's wireless messaging API (JSR 120), which MicroEmulator lacks:
 * only the members the game calls.
 */
package javax.wireless.messaging;

public interface MessageListener {

    void notifyIncomingMessage(MessageConnection conn);
}
