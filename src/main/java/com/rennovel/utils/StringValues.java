package com.rennovel.utils;

/**
 * Holds public static strings that are not final, so any code can read or reassign them: the
 * numbers and message bodies for activating and for extending the game by SMS, a welcome line, and
 * two long English texts describing what each paid SMS option offers and costs. The rebirth text
 * has a single explicit line break after its first phrase, while the register text has none, and
 * both are otherwise joined from parts into one line.
 */
public class StringValues {

	// Number send sms activate game
	public static String NUMBER_ACTIVE = "8738";
	// Number send sms rebirth game
	public static String NUMBER_REBIRTH = "8538";
	// Content send sms activate game
	public static String CONTENT_ACTIVE = "GMN14 JAVA REG";
	// Content send sms rebirth game
	public static String CONTENT_REBIRTH = "GMN14 JAVA UP";

	public static String welcome = "Translated By www.translator.example";
	public static String rebirth = "With the help \n"
			+ "buy more time : "
			+ "- You can continue playing the current level without treatment because of the time lost "
			+ "- Your score will remain the same , you have more time to finish the objectives of Level "
			+ "- Not to play again from the beginning Level "
			+ "If you do not choose to buy more time , you will lose this level due to run out of time "
			+ "SMS Services Fee : 5,000 VNĐ";
	public static String register = "With texting enabled game : "
			+ "- Continue to participate in the fun and exciting challenge at 3 gameplay Summer, Fall , Eastern "
			+ "- Enabling only done one time only .  "
			+ "Once activated you will play the game in full mode completely "
			+ "If you do not choose to activate the game you can only play the spring game screen with Level 10 .  "
			+ "When activating 3 different screens you will have 30 levels "
			+ "SMS Services Fee : 15,000 VNĐ";

}
