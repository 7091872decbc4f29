// Out of the build. Kept from the first commit: lines 34-76 of AppClass.java, the Mobile Ads SDK's
// MobileAds.initialize as the minifier inlined it, under the SDK's minified names. In the build,
// AppClass calls MobileAds.initialize instead.

        // Mobile Ads SDK start-up, skipped when it is already started or done
        final s2_2 manager = s2_2.b();
        /**
         * Start-up work holds manager.e, a lock separate from manager.a. Callers that break out
         * above never take it, and the flag lock is released before the slower work begins.
         */
        final Object lock = manager.a;
        // Breaking out of this block skips only the start-up; the app-open manager and AppServices
        // below are still created on every onCreate.
        initialization:
        {
            synchronized (lock) {
                // The check and the set share one lock, so only the first caller gets past here
                // and later callers skip the start-up.
                if (manager.c || manager.d) break initialization;
                manager.c = true;
            }

            synchronized (manager.e) {
                try {
                    manager.a(this);
                    manager.f.B1(new r2_2(manager));
                    manager.f.R1(new p10());
                    manager.g.getClass();
                    manager.g.getClass();
                } catch (RemoteException e) {
                    // A RemoteException is only logged; thread selection below still runs.
                    ua0.h("MobileAdsSettingManager initialization failed", e);
                }

                // lr.b(this) runs after the try whether or not it threw, and before the flag reads
                // below that pass lr.A8.
                lr.b(this);

                // Checked in order and the first match wins; when neither holds, start-up runs on
                // the main thread inside onCreate.
                if (((Boolean) us.a.d()).booleanValue()
                        && ((Boolean) r_2.d.c.a(lr.A8)).booleanValue()) {
                    ua0.b("Initializing on bg thread");
                    // p2_2 gets the manager and this and runs on na0.a, so onCreate goes on
                    // without waiting; this branch holds manager.e only while it submits the task.
                    na0.a.execute(new p2_2(manager, this));
                } else if (((Boolean) us.b.d()).booleanValue()
                        && ((Boolean) r_2.d.c.a(lr.A8)).booleanValue()) {
                    // This is the same hand-off as above, through q2_2 on na0.b but without a log
                    // line; it is tried only when the first pair of flags did not both hold.
                    na0.b.execute(new q2_2(manager, this));
                } else {
                    ua0.b("Initializing on calling thread");
                    manager.d(this);
                }
            }
        }
