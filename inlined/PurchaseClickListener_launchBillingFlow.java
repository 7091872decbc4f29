// Out of the build. Kept from the first commit: lines 51-317 of app/premium/PurchaseClickListener.java,
// the billing library's BillingFlowParams builder and launchBillingFlow (SKU form) as the minifier
// inlined them, under the library's minified names. In the build, the listener builds
// BillingFlowParams and calls BillingClient.launchBillingFlow instead.

        if (arrayList.size() > 1) {
            // With two or more SKUs, each entry (entry 0 too, which matches itself) must have the
            // same a() value as the first, unless either value is play_pass_subs. Example: a first
            // entry whose a() is "subs" and a second entry with any other value, neither being
            // play_pass_subs, throws IllegalArgumentException before any client is touched.
            SkuDetails firstDetails = (SkuDetails) arrayList.get(0);
            String firstType = firstDetails.a();
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                SkuDetails otherDetails = (SkuDetails) arrayList.get(index);
                if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs") && !firstType.equals(otherDetails.a())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            // The same rule applies to the packageName read from each entry's b JSON, with the
            // same play_pass_subs exemption tested on a().
            String firstPackage = firstDetails.b.optString("packageName");
            int packageCount = arrayList.size();
            for (int index = 0; index < packageCount; index++) {
                SkuDetails otherDetails = (SkuDetails) arrayList.get(index);
                if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs") && !firstPackage.equals(otherDetails.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        /**
         * Fields are set one by one on the params object, and g gets a shallow copy of arrayList,
         * so later adds or removes on arrayList don't reach the flow. With b, c and d null and e
         * and h off, none of the optional bundle entries keyed on them are added below.
         */
        com.android.billingclient.api.d_2 flowParams = new com.android.billingclient.api.d_2();
        /**
         * An empty arrayList throws IndexOutOfBoundsException here. a is true when the first
         * entry's packageName is non-empty, and since a alone can make hasExtraParams true, such a
         * purchase needs client.j.
         */
        flowParams.a = !((SkuDetails) arrayList.get(0)).b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.g = new ArrayList(arrayList);
        flowParams.h = false;
        r_2 unusedList = t_2.d;
        flowParams.f = n6.b_2.g;
        /**
         * With no client in BillingState, the method returns before posting anything to a handler.
         */
        com.android.billingclient.api.b_2 client = BillingState.billingClient;
        if (client == null) {
            return;
        }
        /**
         * Each failing path sets result and leaves through break fail, or runs off the end of the
         * disconnected block, which sets j_2.j; both reach the post at the bottom. Paths that
         * return directly skip that post.
         */
        x2.c_2 result;
        fail:
        {
            disconnected:
            {
                // Everything below runs only when client.a() is true; otherwise control falls out
                // of the disconnected block to result = j_2.j.
                if (client.a()) {
                    ArrayList skuList = new ArrayList();
                    skuList.addAll(flowParams.g);
                    t_2 productParams = flowParams.f;
                    Iterator skuIterator = skuList.iterator();
                    // skuList copies g, which holds at least the entry read at get(0), so firstSku
                    // is non-null here; the productId, skuType and package name sent below come
                    // from this first entry only.
                    SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator productIterator = productParams.iterator();
                    com.android.billingclient.api.c_2 firstProduct = (com.android.billingclient.api.c_2) (productIterator.hasNext()
                            ? productIterator.next() : null);
                    String productId = firstSku.b.optString("productId");
                    String skuType = firstSku.a();
                    // With the values set above, only a can be true here: h is false, b and d are
                    // null, and e is 0.
                    boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.d != null
                            || flowParams.e != 0 || flowParams.a;
                    // The checks run in this order, and the first failing one decides the result.
                    // For example, a "subs" first entry on a client with client.h false yields
                    // j_2.l even when client.j is false too.
                    if (skuType.equals("subs") && !client.h) {
                        n6.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        result = j_2.l;
                    } else if (hasExtraParams && !client.j) {
                        n6.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = j_2.f;
                    } else if (skuList.size() > 1 && !client.o) {
                        n6.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = j_2.n;
                    } else if (!productParams.isEmpty() && !client.p) {
                        n6.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        result = j_2.p;
                    } else {
                        boolean alternativeBilling = client.r;
                        // client.r requires client.j as well; r set without j skips to j_2.q
                        // below.
                        if (!alternativeBilling || client.j) {
                            Handler handler;
                            Callable callable;
                            // With client.j set, the full bundle is built and sent through p_2
                            // with an apiVersion. Without it, x2.r_2 gets only client, productId
                            // and skuType, so no extras or additional SKUs are passed.
                            if (client.j) {
                                boolean pendingSupported = client.k;
                                boolean pendingEnabled = client.q;
                                String libraryVersion = client.b;
                                int unusedValue = n6.i_2.a;
                                // Optional entries are added only when their source is set or
                                // non-empty, so an unset value shows up as a missing key rather
                                // than an empty one. e is 0 here, so prorationMode is left out.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = flowParams.e;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.h) {
                                    bundle.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // enablePendingPurchases is sent only when k and q are both set.
                                if (pendingSupported && pendingEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                // One slot per SKU, in skuList order, keeps these lists
                                // index-aligned, and each list is put only if some slot holds a
                                // non-empty string or a non-zero type. Example: with two SKUs
                                // where only the second has offer_id, SKU_OFFER_ID_LIST has two
                                // entries, and the first is whatever optString returns for the
                                // missing key.
                                if (!skuList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    boolean hasDocId = false;
                                    for (Object item : skuList) {
                                        SkuDetails details = (SkuDetails) item;
                                        // Unlike the other lists, skuDetailsTokens gets only
                                        // non-empty tokens, so its indexes can drift from
                                        // skuList's.
                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                        }
                                        String offerIdToken = details.b.optString("offerIdToken");
                                        // The offerIdToken key wins; offer_id_token is read only
                                        // when that comes back empty.
                                        if (offerIdToken.isEmpty()) {
                                            offerIdToken = details.b.optString("offer_id_token");
                                        }
                                        String offerId = details.b.optString("offer_id");
                                        // optInt yields 0 for a missing offer_type, and
                                        // hasOfferType counts only non-zero types.
                                        int offerType = details.b.optInt("offer_type");
                                        String serializedDocId = details.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                        hasDocId |= !TextUtils.isEmpty(serializedDocId);
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (hasOfferIdToken) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasDocId) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    // Entry 0 travels as productId and skuType; only entries 1
                                    // onward fill additionalSkus and additionalSkuTypes, so three
                                    // SKUs give two-element lists in the same order.
                                    if (skuList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                        for (int index = 1; index < skuList.size(); index++) {
                                            additionalSkus.add(((SkuDetails) skuList.get(index)).b.optString("productId"));
                                            additionalSkuTypes.add(((SkuDetails) skuList.get(index)).a());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    if (productParams.size() > 0) {
                                        com.android.billingclient.api.c_2 product = (com.android.billingclient.api.c_2) productParams.get(0);
                                        throw null;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // SKU_OFFER_ID_TOKEN_LIST is in the bundle only when some SKU had
                                // a non-empty offer token. Such a bundle needs client.m; otherwise
                                // result is j_2.o and nothing is launched.
                                boolean hasOfferTokens = bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST");
                                if (hasOfferTokens && !client.m) {
                                    result = j_2.o;
                                    break fail;
                                }
                                boolean hasPackageName;
                                // skuPackageName is taken from the first SKU only; hasPackageName
                                // then steers the apiVersion choice below.
                                if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
                                    hasPackageName = true;
                                } else {
                                    if (firstProduct != null) {
                                        throw null;
                                    }
                                    hasPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the activity's intent is forwarded
                                // along with that package's versionName, looked up through
                                // client.e. When the package manager can't find the package, the
                                // literal "package not found" is sent instead of failing. A null
                                // intent is only logged, and the flow continues.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    n6.i_2.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The version is chosen top-down: 17 when client.p is set and
                                // productParams is non-empty, 15 when client.n is set and a
                                // package name was sent, 9 when client.k is set, and otherwise 7
                                // or 6 by flowParams.h. Example: client.n set and a first SKU with
                                // a packageName gives 15 even if client.k is also set.
                                int apiVersion;
                                if (client.p && !productParams.isEmpty()) {
                                    apiVersion = 17;
                                } else if (client.n && hasPackageName) {
                                    apiVersion = 15;
                                } else if (!client.k) {
                                    apiVersion = flowParams.h ? 7 : 6;
                                } else {
                                    apiVersion = 9;
                                }
                                callable = new p_2(client, apiVersion, productId, skuType, flowParams, bundle);
                                handler = client.c;
                            } else {
                                callable = new x2.r_2(client, productId, skuType, 0);
                                handler = client.c;
                            }
                            // The same 5000 ms is passed to client.d and bounds the wait in
                            // future.get, so this thread blocks for up to five seconds.
                            Future future = client.d(callable, 5000L, null, handler);
                            try {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = n6.i_2.a(response, "BillingClient");
                                String debugMessage = n6.i_2.d(response, "BillingClient");
                                // A non-zero code from n6.i_2.a becomes an x2.c_2 carrying that
                                // code and the message from n6.i_2.d, posted through s_2 on
                                // client.c. The return then skips the bottom post, and an
                                // interrupted thread posts nothing.
                                if (responseCode != 0) {
                                    n6.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    x2.c_2 errorResult = new x2.c_2();
                                    errorResult.a = responseCode;
                                    errorResult.b = debugMessage;
                                    if (Thread.interrupted()) {
                                        return;
                                    }
                                    client.c.post(new s_2(0, client, errorResult));
                                    return;
                                }
                                // On code 0, the BUY_INTENT PendingIntent from the response is
                                // handed to ProxyBillingActivity, which is started from the
                                // caller's activity. The return below means success posts nothing
                                // to client.c.
                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException e) {
                                n6.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                result = j_2.k;
                                break fail;
                            } catch (Exception e) {
                                n6.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                break disconnected;
                            }
                            x2.c_2 okResult = j_2.a;
                            return;
                        }
                        n6.i_2.f("BillingClient", "Current client doesn't support alternative billing.");
                        result = j_2.q;
                    }
                    break fail;
                }
            }
            result = j_2.j;
        }
        /**
         * Thread.interrupted() also clears the thread's interrupt flag; when it was set, the
         * result is dropped rather than posted.
         */
        if (!Thread.interrupted()) {
            client.c.post(new s_2(0, client, result));
        }
