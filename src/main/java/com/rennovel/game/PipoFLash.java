package com.rennovel.game;

/**
 * Type of MyMidlet's pipoFLash field; nothing in the game creates or calls it.
 */
public class PipoFLash {
}
