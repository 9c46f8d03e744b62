/*
 * Renders text with a bitmap font whose pixel codes are read from a resource on the first draw or
 * measure call. A string becomes a byte array of glyph positions shifted down by 127, with 127
 * kept for a line break. drawRGB shifts each byte back, paints the glyph through a shared scratch
 * buffer clipped to the Graphics clip, and returns its advance. Passing a null Graphics runs the
 * same path without painting, which is how widths are measured, so measured and drawn widths agree
 * when the same colors are given. The wrapping overload splits the bytes at breaks, measures each
 * word first, and starts a new line when the word would pass the width.
 */
package com.rennovel.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class PiPoDesigner {

	/**
	 * Pixel codes of the whole font sheet, one byte per pixel, in sheet rows of 99 bytes (9 cells
	 * of 11 pixels). Stays null until the first drawString, and stays null if reading fails, so
	 * the next call tries to load again.
	 */
	private static byte[] PiPoRGB = null;

	/**
	 * Loads the sheet, then asks for a collection to reclaim the read buffers; both drawString
	 * overloads call it while PiPoRGB is null.
	 */
	private static final void init() {
		loadFont("/img/fonts.pipo");
		Runtime.getRuntime().gc();
	}

	/**
	 * A character's position here is its sheet cell and its index into charTop, char_Height and
	 * charWidth, so all four tables must stay aligned. getIndex takes the first match, so a
	 * character listed twice always uses its first cell.
	 */
	final static private char[] arrChar = { 'a', '\u1ea4', '\u1ec3', 'l',
			'\u01a1', '\u00da', '2', ':', '\u1eef', '\u00e1', '\u1ea6',
			'\u00ca', 'L', '\u1edb', '\u00d9', '3', ';', '\u1eee', '\u00e0',
			'\u1eac', '\u1ebe', 'm', '\u1edd', '\u1ee4', '4', '{', '\u00f5',
			'\u1ea1', '\u1ea8', '\u1ec0', 'M', '\u1ee3', '\u1ee6', '5', '}',
			'\u00d5', '\u1ea3', 'b', '\u1ec6', 'n', '\u1edf', '\u01b0', '6',
			'[', '\u1ed7', 'A', 'B', '\u1ec2', 'N', '\u01a0', '\u1ee9', '7',
			']', '\u1ed6', '\u00c1', 'c', 'f', 'o', '\u1eda', '\u1eeb', '8',
			'<', '\u1ee1', '\u00c0', 'C', 'F', '\u00f3', '\u1edc', '\u1ef1',
			'9', '>', '\u1ee0', '\u1ea0', 'd', 'g', '\u00f2', '\u1ee2',
			'\u1eed', '!', ',', '\u0129', '\u1ea2', 'D', 'G', '\u1ecd',
			'\u1ede', '\u01af', '@', '.', '\u0128', '\u0103', '\u0111', 'h',
			'\u1ecf', 'p', '\u1ee8', '#', '|', '\u1ef5', '\u1eaf', '\u0110',
			'H', 'O', 'P', '\u1eea', '$', '\\', '\u00fd', '\u1eb1', 'e', 'i',
			'\u00d3', 'q', '\u1ef0', '%', '`', '\u1ef3', '\u1eb7', '\u00e9',
			'\u00ed', '\u00d2', 'Q', '\u1eec', '^', '~', '\u1ef7', '\u1eb3',
			'\u00e8', '\u00ec', '\u1ecc', 'r', 'v', '&', '\u00e3', '\u1ef9',
			'\u0102', '\u1eb9', '\u1ecb', '\u1ece', 'R', 'V', '*', '\u00c3',
			'\u1ef4', '\u1eae', '\u1ebb', '\u1ec9', '\u00f4', 's', 'w', '(',
			'\u1eb5', '\u00dd', '\u1eb0', 'E', 'I', '\u1ed1', 'S', 'W', ')',
			'\u1eb4', '\u1ef2', '\u1eb6', '\u00c9', '\u00cd', '\u1ed3', 't',
			'x', '-', '\u1eab', '\u1ef6', '\u1eb2', '\u00c8', '\u00cc',
			'\u1ed9', 'T', 'X', '_', '\u1eaa', '\u1ef8', '\u00e2', '\u1eb8',
			'\u1eca', '\u1ed5', 'u', 'y', '+', '\u1ebd', '\u00c8', '\u1ea5',
			'\u1eba', '\u1ec8', '\u00d4', '\u00fa', 'Y', '=', '\u1ebc',
			'\u00c8', '\u1ea7', '\u00ea', 'j', '\u1ed0', '\u00f9', 'z', '\'',
			'\u1ec5', '\u00c8', '\u1ead', '\u1ebf', 'J', '\u1ed2', '\u1ee5',
			'Z', '"', '\u1ec4', '\u00c8', '\u1ea9', '\u1ec1', 'k', '\u1ed8',
			'\u1ee7', '0', '?', '\u0169', '\u00c8', '\u00c2', '\u1ec7', 'K',
			'\u1ed4', 'U', '1', '/', '\u0168', '\u00c8'

	};
	/**
	 * An entry of 100 paired with a height of -99 gives bottom = 1, so the row loop never runs and
	 * the clip rectangle is empty: such a glyph paints nothing and only advances by its width.
	 */
	final static private int[] charTop = { 7, 2, 2, 5, 6, 2, 5, 6, 4, 4, 2,
			2, 5, 4, 2, 5, 6, 2, 4, 2, 2, 7, 4, 5, 5, 3, 4, 7, 0, 2, 5, 6, 1,
			5, 3, 2, 3, 5, 2, 7, 3, 6, 5, 4, 2, 5, 5, 0, 5, 4, 4, 5, 4, 0, 2,
			7, 5, 7, 2, 4, 5, 6, 4, 2, 5, 5, 4, 2, 6, 5, 6, 2, 5, 5, 7, 4, 4,
			3, 5, 12, 4, 1, 5, 5, 7, 1, 4, 100, 11, 2, 4, 4, 5, 3, 7, 2, 3, 3,
			7, 2, 5, 5, 5, 5, 2, 4, 3, 4, 2, 7, 5, 2, 7, 4, 3, 3, 4, 4, 4, 4, 2,
			4, 1, 7, 9, 3, 2, 4, 4, 5, 7, 7, 2, 4, 4, 2, 7, 5, 1, 5, 5, 7, 2, 5,
			0, 3, 3, 4, 7, 7, 5, 2, 2, 0, 5, 5, 4, 5, 5, 5, 0, 2, 2, 2, 2, 4, 5,
			7, 10, 2, 1, 0, 2, 2, 4, 5, 5, 12, 0, 2, 4, 5, 5, 2, 7, 7, 7, 4,
			100, 4, 1, 1, 2, 4, 5, 6, 2, 100, 4, 4, 5, 2, 4, 7, 0, 2, 100, 4, 4,
			5, 2, 7, 5, 0, 0, 100, 2, 4, 5, 2, 3, 5, 5, 4, 100, 2, 4, 5, 0, 5, 5,
			3, 2, 100

	};
	/**
	 * charTop + char_Height must stay within 17 rows, because rgbb holds exactly one cell.
	 */
	final static private int[] char_Height = { 8, 13, 13, 10, 9, 13, 10, 10,
			11, 11, 13, 13, 10, 11, 13, 10, 11, 13, 11, 15, 13, 8, 11, 12, 10,
			14, 11, 10, 15, 13, 10, 11, 14, 10, 14, 13, 12, 10, 15, 8, 12, 9,
			10, 13, 13, 10, 10, 15, 10, 11, 11, 10, 13, 15, 13, 8, 10, 8, 13,
			11, 10, 7, 11, 13, 10, 10, 11, 13, 11, 10, 7, 13, 12, 10, 10, 11,
			13, 12, 10, 5, 11, 14, 10, 10, 10, 14, 11, -99, 4, 13, 11, 11, 10,
			12, 10, 13, 13, 14, 10, 13, 10, 10, 10, 10, 13, 12, 12, 13, 13, 8,
			10, 13, 10, 13, 12, 4, 13, 13, 11, 11, 13, 11, 14, 8, 4, 14, 13, 11,
			11, 12, 8, 8, 13, 11, 13, 13, 10, 12, 14, 10, 10, 7, 13, 12, 15, 12,
			12, 11, 8, 8, 11, 13, 13, 15, 10, 10, 11, 10, 10, 11, 15, 13, 15,
			13, 13, 11, 10, 8, 3, 13, 14, 15, 13, 13, 13, 10, 10, 3, 15, 13, 11,
			12, 12, 13, 8, 10, 7, 11, -99, 11, 14, 14, 13, 11, 10, 7, 13, -99,
			11, 11, 12, 13, 11, 8, 5, 13, -99, 13, 11, 10, 13, 10, 10, 5, 15,
			-99, 13, 11, 10, 15, 12, 11, 10, 11, -99, 13, 13, 10, 15, 10, 10,
			12, 13, -99

	};

	/**
	 * Drawn for index 87 instead of a sheet glyph, using the same codes but with 1 painted in
	 * color2 and 2 in color1.
	 */
	final static private byte[] RGBTEMP = { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 2, 2, 2, 1, 1, 0, 0, 0, 0, 0,
			0, 1, 2, 2, 1, 1, 1, 1, 1, 2, 2, 1, 0, 0, 0, 0, 1, 2, 1, 1, 0, 1, 1,
			1, 0, 1, 1, 2, 1, 0, 0, 1, 2, 1, 0, 1, 1, 2, 2, 2, 1, 2, 1, 2, 2, 1,
			0, 1, 2, 1, 1, 2, 2, 1, 1, 1, 2, 2, 1, 1, 2, 1, 1, 2, 1, 0, 1, 2, 1,
			0, 0, 0, 1, 2, 1, 1, 2, 1, 1, 2, 1, 1, 2, 1, 0, 0, 0, 1, 2, 1, 0, 1,
			2, 1, 1, 2, 1, 1, 2, 1, 0, 0, 0, 1, 2, 1, 0, 1, 2, 1, 1, 2, 1, 1, 2,
			1, 0, 0, 0, 1, 2, 1, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 1, 1, 2, 2, 1,
			1, 2, 1, 0, 0, 1, 2, 1, 0, 1, 2, 2, 2, 1, 2, 2, 2, 1, 1, 0, 0, 1, 2,
			1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 2, 1, 0, 0, 1, 2, 2, 1, 1, 1, 1, 1,
			1, 1, 2, 2, 1, 0, 0, 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 2, 1, 1, 0, 0, 0,
			0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0 };

	private static int[] rgbtemp = new int[256];

	/**
	 * A sheet glyph's width must not pass 11, because each row of rgbb is one cell wide.
	 */
	final static private int[] charWidth = { 7, 8, 8, 4, 8, 8, 7, 3, 9, 7, 8,
			7, 7, 8, 8, 7, 3, 9, 7, 8, 8, 10, 8, 8, 8, 5, 8, 7, 8, 7, 11, 8, 8,
			7, 5, 8, 7, 8, 7, 8, 8, 9, 7, 4, 8, 8, 8, 8, 9, 8, 9, 7, 4, 8, 8, 6,
			6, 8, 8, 9, 7, 8, 8, 8, 8, 7, 8, 8, 9, 7, 8, 8, 8, 8, 8, 8, 8, 9, 4,
			4, 6, 8, 8, 8, 8, 8, 9, 16, 4, 6, 7, 9, 8, 8, 8, 9, 10, 3, 8, 7, 9,
			8, 8, 8, 9, 7, 7, 7, 7, 7, 4, 8, 8, 9, 11, 4, 7, 7, 7, 4, 8, 8, 9,
			7, 10, 7, 7, 7, 4, 8, 6, 7, 11, 7, 7, 8, 7, 4, 8, 8, 8, 7, 8, 8, 8,
			7, 4, 8, 6, 10, 5, 8, 8, 8, 7, 4, 8, 8, 10, 5, 8, 8, 8, 7, 4, 8, 5,
			7, 7, 7, 8, 8, 7, 4, 8, 8, 8, 8, 8, 8, 7, 7, 4, 8, 8, 7, 7, 7, 1, 8,
			7, 4, 8, 8, 8, 8, 7, 1, 7, 7, 5, 8, 8, 7, 3, 7, 1, 7, 8, 6, 8, 8, 9,
			5, 7, 1, 8, 7, 7, 8, 8, 7, 6, 8, 1, 8, 7, 8, 8, 8, 6, 7, 8, 1 };

	/*
	 * Màu dùng trong game
	 */
	public static final int COLOR_BLACK = 0xFF000000;
	public static final int COLOR_YELOW = 0xFFFFFF00;
	public static final int COLOR_PINK = 0xFFFF00FF;

	public static final int COLOR_RED = 0xFFFF0000;
	public static final int COLOR_GREEN = 0xFF00FF00;
	public static final int COLOR_BLUE = 0xFF0000FF;

	public static final int COLOR_WHITE = 0xFFFFFFFF;
	public static final int COLOR_SB = 0xFFCD853F;

	/**
	 * Also the value getIndex returns for a character it cannot find; shifted by 127, that value
	 * is the byte the wrapping drawString treats as a word break.
	 */
	private static final int SUM_CHAR = arrChar.length;
	private static final int WIDTH_SPRITE = 11;
	/**
	 * Cell height, and also the step drawString moves y for each new line.
	 */
	private static final int HEIGHT_SPRITE = 17;

	/**
	 * One sheet row of cells takes 99 * 17 = 1683 bytes of PiPoRGB.
	 */
	private static final int SUM_SPRITEINROW = 9;
	private static final int LENG_RGBARR = WIDTH_SPRITE * HEIGHT_SPRITE;

	/**
	 * Shared scratch for one cell; drawRGB fills only the rows and columns of the current glyph,
	 * and only that region is passed to drawClipRGB.
	 */
	private static int[] rgbb = new int[LENG_RGBARR];
	/**
	 * Set to y just before each move to a new line in the wrapping drawString, and reset to 0 at
	 * each call of it.
	 */
	public static int dyWH = 0;

	/*
	 * Load theo Font vào bộ nhớ
	 */

	private static final void loadFont(String path) {
		InputStream is = PiPoDesigner.class.getResourceAsStream(path);
		try {
			// Read to the end, since available() and one read may give only part of the file.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = is.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			PiPoRGB = out.toByteArray();
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * vẽ font vào truyền vào Điểm ảnh PiPoRGB là điểm ảnh theo từng dòng :
	 * mỗi dòng theo thứ tự hàng ngang : từ trái qua phải và từ trên xuống dưới
	 * tương ứng color1(1), color2(2), trong suốt(0)
	 */
	private static final int drawRGB(Graphics g, int index, int x, int y,
			int color1, int color2) {
		// Undoes the shift of toByteIndex: a stored -127 becomes cell 0, and a stored SUM_CHAR -
		// 127 becomes SUM_CHAR.
		index = index + 127;
		// Advance used when the index equals SUM_CHAR (a character missing from arrChar, such as a
		// space): nothing is painted and 3 is returned whatever the colors.
		int leng = 3;
		int tighten = 0;
		if (index != SUM_CHAR) {
			if (index == 87) {
				// Fill and paint both skip when g is null, so measuring reads only charWidth.
				if (g != null) {
					for (int i = 0; i < 16; i++) {
						for (int j = 0; j < 16; j++) {
							switch (RGBTEMP[i * 16 + j]) {
							case 1: {
								rgbtemp[i * 16 + j] = color2;
							}
								break;
							case 2: {
								rgbtemp[i * 16 + j] = color1;
							}
								break;
							default: {
								rgbtemp[i * 16 + j] = 0x00000000;
							}
								break;
							}
						}
					}
				}
				if (g != null) {
					drawClipRGB(g, rgbtemp, 0, 16, x, y, 16, 16);
				}
			} else {
				// Each glyph uses rows charTop to charTop + char_Height of its cell;
				// charTop is the top offset inside the cell.
				int bottom = char_Height[index] + charTop[index];
				// Cell column plus cell row plus skipped top rows, e.g. index 10 with charTop 2: 1
				// * 11 + 1 * 1683 + 2 * 99 = 1892.
				int rowOffset = (index % SUM_SPRITEINROW) * WIDTH_SPRITE
						+ (index / SUM_SPRITEINROW)
						* SUM_SPRITEINROW
						* WIDTH_SPRITE
						* HEIGHT_SPRITE
						+ charTop[index]
						* WIDTH_SPRITE
						* SUM_SPRITEINROW;
				if (g != null) {
					for (int i = charTop[index]; i < bottom; i++) {
						// Vẽ từng cột trong hàng
						for (int j = 0; j < charWidth[index]; j++) {
							switch (PiPoRGB[rowOffset + j]) {
							case 1: {
								rgbb[i * WIDTH_SPRITE + j] = color1;
							}
								break;
							case 2: {
								rgbb[i * WIDTH_SPRITE + j] = color2;
							}
								break;
							default: {
								rgbb[i * WIDTH_SPRITE + j] = 0x00000000;
							}
								break;
							}
						}
						// Moves down one sheet row of 99 bytes for the next row of the glyph.
						rowOffset += WIDTH_SPRITE * SUM_SPRITEINROW;
					}

				}
				if (g != null) {
					// Starting at row charTop of rgbb and lowering y by charTop leaves the empty
					// rows above the glyph unread and unpainted.
					drawClipRGB(g, rgbb, charTop[index] * WIDTH_SPRITE,
							WIDTH_SPRITE, x, y + charTop[index],
							charWidth[index], char_Height[index]);
				}
			}

			// A color1 with zero alpha shrinks the advance by one, e.g. 'a' (width 7) gives 6.
			// stringWidth passes 0 colors, so "ab" measures 6 + 7 = 13, while drawing it with an
			// opaque color1 advances 7 + 8 = 15.
			if ((color1 & 0xff000000) == 0x00000000) {
				tighten = 1;
				leng = charWidth[index] - tighten;

			} else {
				leng = charWidth[index];
			}

		}
		return leng;

	}

	/*
	 * Draws only the part of the pixels inside the clip of g: the emulator's drawRGB neither clips
	 * nor accepts pixels outside the screen.
	 */
	private static final void drawClipRGB(Graphics g, int[] rgb, int offset,
			int scanlength, int x, int y, int width, int height) {
		// Intersects the target rectangle with the clip, e.g. x = -3, width 8, clip from 0: left
		// 0, right 5, and the source offset skips 3 columns.
		int left = Math.max(x, g.getClipX());
		int top = Math.max(y, g.getClipY());
		int right = Math.min(x + width, g.getClipX() + g.getClipWidth());
		int bottom = Math.min(y + height, g.getClipY() + g.getClipHeight());
		if (left < right && top < bottom) {
			// The final true makes the code-0 pixels (0x00000000) stay transparent.
			g.drawRGB(rgb, offset + (top - y) * scanlength + (left - x),
					scanlength, left, top, right - left, bottom - top, true);
		}
	}

	/*
	 * Lấy vị trí trong mảng theo ký tự truyền vào
	 */
	public static final int getIndex(char ch) {
		// Linear search; ends at SUM_CHAR when nothing matches.
		int i = 0;
		for (i = 0; i < SUM_CHAR; i++) {
			if (ch == arrChar[i]) {
				break;
			}
		}
		return i;
	}

	/*
	 * Vẽ Chuỗi theo index với gốc toạ độ ở trên bên trái
	 */
	public static final int drawString(Graphics g, int x, int y, byte[] index,
			int color1, int color2, int offset, int length) {

		int lengStr = 0;
		// End bound, exclusive; offset + length must stay within index.
		int leng = offset + length;
		if (PiPoRGB == null) {
			init();
		}
		for (int i = offset; i < leng; i++) {
			if (index[i] != 127) {
				lengStr += drawRGB(g, index[i], x + lengStr, y, color1, color2);
			} else {
				// A newline byte restarts x and moves y down one cell, so the returned width is
				// that of the last line only.
				lengStr = 0;
				y += HEIGHT_SPRITE;
			}
		}
		return lengStr;
	}

	public static final int drawString(Graphics g, int x, int y, byte[] index,
			int color1, int color2, int offset, int length, int width) {
		int lengStr = 0;
		int dem1 = 0;
		// dem1 and dem2 are the inclusive bounds of the word being placed; a word runs from just
		// after the previous word to the byte before the current break, so it keeps the break that
		// came before it.
		int dem2 = -1;
		int leng = offset + length;
		int wordWidth = 0;
		dyWH = 0;

		if (PiPoRGB == null) {
			init();
		}
		for (int i = offset; i < leng; i++) {
			// Breaks are the byte of a missing character and the newline byte 127.
			if (index[i] == (SUM_CHAR - 127) || index[i] == 127) {
				dem1 = dem2 + 1;
				dem2 = i - 1;
				wordWidth = getLengString(index, color1, color2, dem1, dem2 - dem1
						+ 1);

				// The word's width includes its leading break, which counts 3 pixels.
				if (wordWidth + lengStr <= width) {
					drawString(g, x + lengStr, y, index, color1, color2, dem1,
							dem2 - dem1 + 1);
					// After a missing-character break the line goes on; after a newline, dem2++
					// steps past the newline so the next word does not begin with it.
					if (index[i] == (SUM_CHAR - 127)) {
						lengStr += wordWidth;
					} else {
						lengStr = 0;
						dyWH = y;
						y += HEIGHT_SPRITE;
						dem2++;
					}
				} else {
					// The leading break is skipped, when the word has one.
					dyWH = y;
					y += HEIGHT_SPRITE;
					if (index[dem1] == (SUM_CHAR - 127)) dem1 += 1;
					drawString(g, x, y, index, color1, color2, dem1, dem2
							- dem1 + 1);
					lengStr = wordWidth;
					// A newline after the wrapped word still starts a new line.
					if (index[i] == 127) {
						lengStr = 0;
						dyWH = y;
						y += HEIGHT_SPRITE;
						dem2++;
					}
				}
			}
		}
		// Draws the remaining text after the last break, unless all that remains is the break
		// itself at the last byte.
		if (dem2 != leng - 2 || index[leng - 1] != (SUM_CHAR - 127)) {
			dem1 = dem2 + 1;
			dem2 = leng - 1;
			wordWidth = getLengString(index, color1, color2, dem1, dem2 - dem1 + 1);
			if (wordWidth + lengStr <= width) {
				drawString(g, x + lengStr, y, index, color1, color2, dem1, dem2
						- dem1 + 1);
				lengStr += wordWidth;
				dyWH = y;
				y += HEIGHT_SPRITE;
				dem2++;
			} else {
				dyWH = y;
				y += HEIGHT_SPRITE;
				if (index[dem1] == (SUM_CHAR - 127)) dem1 += 1;
				drawString(g, x, y, index, color1, color2, dem1, dem2 - dem1
						+ 1);
				lengStr = wordWidth;
			}
		}
		// Width of the last line drawn.
		return lengStr;
	}

	/**
	 * Each char gives one byte: 'a' (cell 0) is stored as -127, and '\n' as 127.
	 */
	public static final byte[] toByteIndex(String str) {
		int length = str.length();
		byte[] result = new byte[length];
		for (int i = 0; i < length; i++) {
			if (str.charAt(i) != '\n') {
				result[i] = (byte) (getIndex(str.charAt(i)) - 127);
			} else {
				result[i] = 127;
			}
		}
		return result;

	}

	/**
	 * Measures by running the drawing path with a null Graphics; the first call still loads the
	 * font.
	 */
	public static final int getLengString(byte[] indx, int color1, int color2,
			int offset, int length) {
		return drawString(null, 0, 0, indx, color1, color2, offset,
				length);
	}

	public static final int drawCenterString(Graphics g, int x, int y,
			byte[] index, int color1, int color2, int offset, int length) {
		// Centers on x by the width of the last line, e.g. width 13 starts at x - 6.
		return drawString(g, x
				- getLengString(index, color1, color2, offset, length) / 2, y,
				index, color1, color2, offset, length);
	}

	public static void drawCenterString(Graphics g, String str, int color1,
			int color2, int x, int y) {
		byte[] text = toByteIndex(str);
		drawCenterString(g, x, y, text, color1, color2, 0, str.length());
	}

	public static void drawString(Graphics g, String str, int color1,
			int color2, int x, int y) {
		byte[] text = toByteIndex(str);
		drawString(g, x, y, text, color1, color2, 0, str.length());
	}

	public static int drawString(Graphics g, String str, int color1,
			int color2, int x, int y, int width, int height) {
		byte[] text = toByteIndex(str);
		// Returns the width of the last line drawn.
		return drawString(g, x, y, text, color1, color2, 0, str.length(), width);

	}

	public static int stringWidth(String str) {
		byte[] text = toByteIndex(str);
		// Zero colors have zero alpha, so each found glyph counts one pixel narrower than when
		// drawn with an opaque color1.
		return getLengString(text, 0, 0, 0, str.length());
	}

	public static int stringWidth(String str, int offset, int length) {
		byte[] text = toByteIndex(str);
		// offset and length index into the whole converted string.
		return getLengString(text, 0, 0, offset, length);
	}

	/**
	 * Empty parts between separators are dropped, but a separator at the very end adds one empty
	 * string: "a,,b," gives "a", "b", "".
	 */
	public static String[] split(String str, char splitor) {
		Vector v = new Vector();
		String strBuffer = "";
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) != splitor) {
				strBuffer = strBuffer + str.charAt(i);
			} else {
				if (strBuffer.length() > 0) {
					v.addElement(strBuffer);
					strBuffer = "";
				}
			}
			// The last char always adds the buffer, even when it is empty; an empty input gives an
			// empty array.
			if (i == str.length() - 1) {
				v.addElement(strBuffer);
				strBuffer = "";
			}
		}
		String[] buffers = new String[v.size()];
		for (int i = 0; i < buffers.length; i++) {
			buffers[i] = (String) v.elementAt(i);
		}
		return buffers;
	}
}
