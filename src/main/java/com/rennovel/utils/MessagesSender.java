/*
 * Sends a text message on a background thread and reports the outcome to the screen. sendSms
 * stores the destination short code and the text, with the reference code from MyMidlet appended
 * after a space, then starts a thread that runs run. run opens an sms connection to the short
 * code, sends the text, and calls handleSms(true), or handleSms(false) if any step throws, then
 * closes the connection.
 */
package com.rennovel.utils;

import com.rennovel.core.Screen;
import com.rennovel.game.MyMidlet;

import encode.microedition.io.Connecto;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class MessagesSender implements Runnable {
	public Screen screen;
	public SmsManager smsManager;
	MessageConnection conn = null;
	TextMessage txtmessage = null;
	String shortCode = "";
	String fullSMS = "";

	public MessagesSender(Screen screen, SmsManager smsManager) {
		this.screen = screen;

		this.smsManager = smsManager;
	}

	public void sendSms(String shortCode, String fullSMS) {
		this.shortCode = shortCode;
		this.fullSMS = fullSMS + " " + MyMidlet.refcodeReader.getRefcode();
		new Thread(this).start();
	}

	public void run() {
		try {
			// The result is cast to MessageConnection, and a failed cast lands in the catch below,
			// so it also reports failure.
			conn = (MessageConnection) Connecto
					.open("sms://" + shortCode);
			txtmessage = (TextMessage) conn.newMessage("text");
			txtmessage.setPayloadText(fullSMS);
			conn.send(txtmessage);

			screen.handleSms(true);

		} catch (Exception er) {
			this.screen.handleSms(false);

		} finally {
			try {
				conn.close();
			} catch (Exception e) {

			}
		}
	}
}
