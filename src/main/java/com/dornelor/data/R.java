package com.dornelor.data;

public final class R {
}
