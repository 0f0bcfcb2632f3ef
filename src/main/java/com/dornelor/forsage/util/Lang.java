/*
 * Fixed set of five language codes, in declaration order.
 */
package com.dornelor.forsage.util;

public enum Lang {
    RU, UA, EN, FR, DE
}
