// Out of the build. Kept from the first commit: lines 89-117 of ad_manager/AppOpenManager.kt, the
// Mobile Ads SDK's AppOpenAd.load as the minifier inlined it, under the SDK's minified names. In the
// build, AppOpenManager calls AppOpenAd.load instead.

            cp.a(application)
            /**
             * Both flags must be true for the executor path; when either is false, control falls
             * through to the direct request below.
             */
            if (oq.d.d() as Boolean) {
                if (r_2.d.c.a(cp.T9) as Boolean) {
                    q6.c_2.b.execute(
                        i6.b_2(
                            application,
                            adUnitId,
                            request,
                            loadCallback
                        )
                    )
                    // Returns so the ad isn't requested a second time below.
                    return
                }
            }
            /**
             * oy() is created before the try, so a failure there is not covered by the
             * RemoteException handler.
             */
            val adapterCreator = oy()
            try {
                val adSize = a4_2.v()
                val adClient = p_2.f.b
                (m6.g_2(adClient, application, adSize, adUnitId, adapterCreator)
                    .d(application, false) as k0_2?)
                    ?.let { adManager ->
                        adManager.w1(yj(loadCallback, adUnitId))
                        // When d returns null, neither call runs and nothing is logged; otherwise
                        // w1 gets the yj wrapper of loadCallback and adUnitId before Z0 gets the
                        // value built from request.a.
                        adManager.Z0(z3_2.a(application, request.a))
                    }
            } catch (e: RemoteException) {
                // A RemoteException is only logged and not rethrown.
                q6.l_2.i("#007 Could not call remote method.", e)
            }
