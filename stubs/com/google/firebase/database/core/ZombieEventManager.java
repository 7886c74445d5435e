// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): the registration manager that keeps every added registration.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();
    public final Map<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
