/*
 * Draws a full-screen four-entry menu from one of two language arrays or, when isMenu is false,
 * the last message received. A timer repaints about every 100 ms while the canvas is shown and
 * steps xL and yL through 0 to 10. Key presses, mapped through KeyCodeAdapter, move curMenu and
 * the window start minMenu or toggle langId. Each paint then reselects the menu array from langId.
 * As a MessageListener, it stores each incoming text or binary payload in msgReceived for paint to
 * show.
 */
package com.rennovel.utils;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

public class RennovelCanvas extends Canvas implements MessageListener {
	private Timer timer1;
	private TimerTask timerTask;
	public boolean isMenu = true;// co dang o menu khong

	int curMenu = 0; // menu hien tai dc chon
	int langId = 1; // language id , default is 1: VietNamese
	int minMenu = 0; // min show menu

	int xL = 0; // Lotation x
	int yL = 0; // Lotation Y

	/**
	 * menu stays null until drawMenu or drawMenuSmall runs in paint, and upKey and downKey read
	 * its length, so they need a paint first.
	 */
	public String[] menu; // getting menu language
	public String[] menuViet = new String[] { "Start", "Sound OFF", "ENGLISH", "Exit" }; // vn menu
	public String[] menuEnglish = new String[] { "Start Game", "Sound ON", "Vietnamese", "EXIT" }; // eng menu

	Font fontMenu = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
	Font fontTextMenu = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	String msgReceived = "no Message"; // so thu nhan dc

	MessageConnection serverConn; // ket noi chuyen tin
	boolean sound; // info check sound on/off

	int gold = 1000;

	/** Creates a new instance of Canvas */
	public RennovelCanvas() {

	}

	public RennovelCanvas(boolean sound) {
		setFullScreenMode(true);

		this.sound = sound;

		timer1 = new Timer();

		// Runs on the timer thread. xL and yL each count 0 to 10 and wrap to 0, and repaint is
		// requested only while the canvas is shown.
		timerTask = new TimerTask() {
			public void run() {
				if (isShown()) {

					if (xL < 10) {
						xL++;
					} else {
						xL = 0;
					}

					if (yL < 10) {
						yL++;
					} else {
						yL = 0;
					}

					repaint(0, 0, getWidth(), getHeight());
				}
			}

		};
		timer1.schedule(timerTask, 0, 100);

	}

	protected void paint(Graphics g) {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());

		int width = getWidth();
		int height = getHeight();

		// limit the background region to 240x320
		if (width > 240) {
			width = 240;
		}
		if (height > 320) {
			height = 320;
		}

		if (isMenu)// dang o menu
		{
			if (getWidth() > 160) {
				// draw menu bitmap 1
				if (bkImage == null) // chua ton tai
				{
					// /menu.png is loaded on the first wide-screen paint and kept for later
					// paints.
					try {
						bkImage = Image.createImage("/menu.png");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

				// The clamped size crops or centres the 240x320 image: a 176x208 screen copies
				// from (32, 56) to (0, 0), and a 320x480 screen copies the whole image to (40,
				// 80).
				g.drawRegion(bkImage, (240-width)/2, (320- height)/2, width, height, 0,
						Math.abs(getWidth() - Math.min(getWidth(), 240)) / 2,
						Math.abs(getHeight() - Math.min(getHeight(), 320)) / 2, 0);
				drawMenu(g, getWidth() / 2, (getHeight() - fontMenu.getHeight() * 3) / 2);

			} else {
				// Screens 160 wide or less skip the image and get the bordered small menu.
				drawMenuSmall(g, getWidth() / 2, (getHeight() - fontMenu.getHeight() * 4) / 2);
			}

		} else {

			g.setColor(255, 255, 255);
			// notifyIncomingMessage does not repaint, so new text shows on the next timer repaint.
			g.drawString(msgReceived, getWidth() / 29, getHeight() / 2, 0);
		}
	}

	// gradient orientation
	public static int VERTICAL = 1;
	public static int HORIZONTAL = 0;

	public void drawMenuSmall(Graphics g, int x, int y)
	{
		VERTICAL = 1;
		HORIZONTAL = 0;

		int gradientTop = makeColorAsInt(0, 0xff, 0x00, 0x00);
		int gradientBot = makeColorAsInt(0, 0xff, 0xff, 0xFF);

		int gradientSpread = makeColorAsInt(0, 0xff, 0xff, 0x00);// mau

		g.setColor(0x00FFFFFF);
		// The second setColor wins, so the border is yellow.
		g.setColor(0xFFE100);

		// STRT DRAW BIEN RIA
		for (int q = 1; q <= (getWidth() / 4 + 1); q++) {
			// Top and bottom edges of a double border around a box fontMenu height times 7 tall,
			// centred vertically. It is made of 2x2 squares every 3 pixels, with the outer row at
			// every q and the inner row only at even q.
			for (int p = 1; p <= 2; p++) {
				if (p == 1 || (q % 2) == 0) {
					g.fillRect(q * 3 - 1 + getWidth() / 8/* +4 V */, p * 3 + (getHeight() - (fontMenu.getHeight() * 7)) / 2 - 4/* +4 H */, 2, 2);
				}
				if (p == 2 || (q % 2) == 0) {
					g.fillRect(q * 3 - 1 + getWidth() / 8/* +4 V */, p * 3 + (getHeight() + (fontMenu.getHeight() * 7)) / 2 - 4/* +4 H */, 2, 2);
				}
			}

		}

		// Left and right edges are built the same way: the outer column is solid and the inner
		// column is drawn only at even p.
		for (int q = 1; q <= 2; q++) {

			for (int p = 1; p <= ((fontMenu.getHeight() * 7) / 3 + 1); p++) {
				if (q == 1 || (p % 2) == 0) {
					g.fillRect(q * 3 - 1 + getWidth() / 8 /* +4 V */, p * 3 + (getHeight() - (fontMenu.getHeight() * 7)) / 2 - 4/* +4 H */, 2, 2);
				}
				if (q == 2 || (p % 2) == 0) {
					g.fillRect((q * 3) - 1 + (getWidth() / 4) * 3 + getWidth() / 8 - 6 + 3/* +- V */,
							p * 3 + (getHeight() - (fontMenu.getHeight() * 7)) / 2 - 4/* +4 H */, 2, 2);
				}
			}
		}

		// May quan trong,neu khong se Nullpointer
		if (langId == 0) {
			menu = menuEnglish; // eng
		} else {
			menu = menuViet; // vn
		}

		g.setFont(fontTextMenu);
		// draw menu
		for (int i = minMenu; i < (minMenu + 4); i++) {

			// The selected entry is white and the others red.
			if (curMenu == i) {
				g.setColor(0x00FFFFFF);
				color = 0;
			} else {
				g.setColor(0x00FF0000);
				color = -1;
			}

			// Text appears up to 160 width, the screens paint calls this method for.
			if (getWidth() <= 160) {
				// Entries are centred on x and spaced fontMenu height times 57/56 apart, e.g. 57
				// pixels for a 56-pixel font.
				g.drawString(menu[i], x - fontTextMenu.stringWidth(menu[i]) / 2, y + (i - minMenu) * (fontMenu.getHeight() * 57 / 56), 0);
			}
		}

	}

	private int color;
	byte[] text;
	private int style = Graphics.HCENTER;
	private int mode = 0;

	public void drawMenu(Graphics g, int x, int y) {

		// May quan trong,neu khong se Nullpointer
		if (langId == 0) {
			menu = menuEnglish; // eng
		} else {
			menu = menuViet; // vn
		}

		// draw menu
		g.setFont(fontTextMenu);
		// Visits the four entries from minMenu on, giving each a colour code (10 when selected, 1
		// otherwise) and a byte buffer the length of its text.
		for (int i = minMenu; i < (minMenu + 4); i++) {
			if (curMenu == i) {
				color = 10;
			} else {
				color = 1;
			}

			text = new byte[menu[i].length()];

		}
		Runtime.getRuntime().gc();
	}

	static public void gradientBox(Graphics g, int color1, int color2, int left, int top, int width, int height,
			int orientation /* VERTICAL or HORIZONTAL */)

	{
		int max = (orientation == VERTICAL) ? height : width;

		for (int i = 0; i < max; ++i) {
			// ratio falls from max on the first line to 0 on the last, so the run starts at color1
			// and ends at color2; with max 5 the ratios are 5, 3, 2, 1, 0.
			int color = midColor(color1, color2, ((max * (max - 1 - i)) / (max - 1)), max);

			g.setColor(color);
			if (orientation == VERTICAL) {
				g.drawLine(left, top + i, left + width - 1, top + i);
			} else { // orientation == HORIZONTAL
				g.drawLine(left + i, top, left + i, top + height - 1);
			}
		}
	}

	/** @return Returns the color at a specific fraction between c1 and c2 */
	static int midColor(int c1, int c2, int ratio, int max) {

		int r1 = (c1 >> 16) & 0xff;
		int g1 = (c1 >> 8) & 0xff;
		int b1 = (c1 >> 0) & 0xff;

		int r2 = (c2 >> 16) & 0xff;
		int g2 = (c2 >> 8) & 0xff;
		int b2 = (c2 >> 0) & 0xff;

		// Each channel takes ratio/max of c1 and the rest of c2, so red 0xFF0000 to white 0xFFFFFF
		// at ratio 1 of 4 gives 0xFFBFBF; alpha is dropped.
		int r = ((r1 * ratio) + (r2 * (max - ratio))) / max;
		int g = ((g1 * ratio) + (g2 * (max - ratio))) / max;
		int b = ((b1 * ratio) + (b2 * (max - ratio))) / max;

		return (r << 16) | (g << 8) | b;
	}

	private int makeColorAsInt(int a, int r, int g, int b) {
		// Packs ARGB into one int; an alpha of 0 leaves the top byte empty.
		return ((a << 24) | (r << 16) | (g << 8) | b);
	}

	// =========================keyEvent

	protected void keyPressed(int keyCode) {

		// Device codes are mapped to the adapter's values before the switch, and every handled
		// case repaints so the highlight follows the change.
		keyCode = KeyCodeAdapter.getInstance().adoptKeyCode(keyCode);

		switch (keyCode) {
		// up Key
		case 202:
		case 221:
			upKey();
			repaint();
			break;
		// down Key
		case 208:
		case 222:
			downKey();
			repaint();
			break;
		// fire keys
		case -203:
		case 205:
		case 225:
			fireKey();
			repaint();
			break;
		case -201:
			menuLeftKey();
			repaint();
			break;
		case -202:
			menuRightKey();
			repaint();
			break;
		case 223:
		case 224:
			repaint();
			break;
		default:
			break;
		}
	}

	public void upKey()
	// key up
	{
		// Moving above the window's first entry shifts the window up one. From entry 0 it wraps to
		// the last entry with the window on the last four, which is 0 for four entries.
		if (curMenu > 0) {
			if (minMenu == curMenu) {
				minMenu--;// ==> move menu
			}
			curMenu--;
		} else { // top > bot
			curMenu = (menu.length - 1);
			minMenu = menu.length - 4;
		}

	}

	public void downKey()
	// menu
	{
		// From the last entry it wraps to entry 0 and resets the window.
		if (curMenu < (menu.length - 1)) {
			if (curMenu == (minMenu + 4)) {
				minMenu++;
			}
			curMenu++;
		} else {
			curMenu = 0;
			minMenu = 0;
		}
	}

	public void fireKey()
	// fire and enter
	{
		// Only the language entry acts here, switching langId between 0 and 1; the new array is
		// picked on the repaint that keyPressed requests.
		if (isMenu) {
			switch (curMenu) {
			case 0:
				break;

			case 1:// _____________________sound menu

				break;


			case 2:// _____________________language

				if (langId == 0) {
					langId = 1;
				} else {
					langId = 0;
				}
				break;
			case 3:// _____________________exit
				break;

			}

		}
	}

	public void menuLeftKey()
	// key menu
	{
	}

	public void menuRightKey()
	// key menu , menu room
	{
	}

	public void notifyIncomingMessage(MessageConnection conn) {
		Message msg = null;

		// If receive throws, msgReceived keeps the exception text and msg stays null, so neither
		// payload branch below runs.
		try {
			msg = conn.receive();

		} catch (Exception e) {
			msgReceived = e.toString();
			System.out.println("processMessage.receive " + e);
		}
		// process text message
		if (msg instanceof TextMessage) {
			TextMessage tmsg = (TextMessage) msg;
			String recvText = tmsg.getPayloadText();
			msgReceived = recvText;

		} else {
			// process binary message
			if (msg instanceof BinaryMessage) {
				BinaryMessage bmsg = (BinaryMessage) msg;
				byte[] bytes = bmsg.getPayloadData();
				// Binary payloads are decoded with the platform default charset.
				msgReceived = new String(bytes);
			}
		}
	}

	/**
	 * Menu background, loaded lazily by paint and cached.
	 */
	Image bkImage = null;
	public static int DELAY_DEFAULT = 100;
}
