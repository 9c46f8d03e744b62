package com.rennovel.utils;

/**
 * Holds two int numbers, starting at 8733 and 8533, each read and replaced through its own getter
 * and setter.
 */
public class SmsManager {

	private int numberReg = 8733;
	private int numberUp = 8533;

	public int getNumberReg() {
		return numberReg;
	}

	public void setNumberReg(int numberReg) {
		this.numberReg = numberReg;

	}

	public int getNumberUp() {
		return numberUp;
	}

	public void setNumberUp(int numberUp) {
		this.numberUp = numberUp;
	}

}
