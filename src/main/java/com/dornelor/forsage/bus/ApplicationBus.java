package com.dornelor.forsage.bus;

import com.squareup.otto.Bus;

/**
 * The event bus of one activity component, shared by the activity and its fragments.
 */
public class ApplicationBus extends Bus {
}
