package com.dornelor.forsage.bus;

/**
 * Posted by the shop screens when they open; carries nothing.
 */
public class ClearEvent {
}
