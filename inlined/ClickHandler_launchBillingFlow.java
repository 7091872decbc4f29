// Out of the build. Kept from the first commit: lines 170-546 of app/callbacks/ClickHandler.java,
// the billing library's launchBillingFlow (with its ProductDetailsParams and BillingFlowParams
// builders) as the minifier inlined it into kind 0, under the library's minified names. In the
// build, kind 0 calls BillingClient.launchBillingFlow instead.

                            k3.d_2.a_2.a_3 builder = new k3.d_2.a_2.a_3();
                            /**
                             * The builder starts from the product picked for this click; the
                             * validation checks, the flags on billingFlowParams and the request
                             * all read fields of this same details object through the params
                             * entries built from it.
                             */
                            builder.a = selectedProductDetails;
                            // The offer token is copied only when offer details exist and carry a
                            // token. A product with subscription offers but no token makes the
                            // check below throw.
                            if (selectedProductDetails.a() != null) {
                                // The getClass() call throws NullPointerException if a() returns
                                // null on this repeat call, and its result is otherwise unused;
                                // the token is then read from a third call to a().
                                selectedProductDetails.a().getClass();
                                String offerToken = selectedProductDetails.a().b;
                                if (offerToken != null) {
                                    builder.b = offerToken;
                                }
                            }
                            /**
                             * builder.a was assigned from selectedProductDetails above, so this
                             * throw fires only when that value is null, and it fires before any
                             * entry or flag is built.
                             */
                            k3.f_2 builderDetails = builder.a;
                            if (builderDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            /**
                             * When h is non-null and no token was copied above, this throws; a
                             * product with h null passes even when builder.b stays null, and that
                             * null token is later added to SKU_OFFER_ID_TOKEN_LIST.
                             */
                            if (builderDetails.h != null && builder.b == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            // The checks below take the first entry as the reference. Every entry
                            // must share its product type, with play_pass_subs exempt, and its
                            // packageName.
                            List list = androidx.activity.o.p(new k3.d_2.a_2(builder));
                            /**
                             * paramsList is the copy that both checks read and that is later
                             * passed to z7.g_2.q for billingFlowParams.e, so an entry rejected
                             * here never reaches the request.
                             */
                            ArrayList paramsList = new ArrayList(list);
                            /**
                             * hasProducts is read again when billingFlowParams.a is computed; past
                             * the throw below it is always true, so that flag then depends only on
                             * the packageName.
                             */
                            boolean hasProducts = !paramsList.isEmpty();
                            if (!hasProducts) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            /**
                             * Entry 0 is the reference for both loops. If it is null, the first
                             * loop throws the null-params exception at index 0 before
                             * firstParams.a is ever dereferenced.
                             */
                            k3.d_2.a_2 firstParams = (k3.d_2.a_2) paramsList.get(0);
                            /**
                             * The loop walks every entry by index and checks for null first, so a
                             * null entry anywhere throws before its a field is read.
                             */
                            for (int index = 0; index < paramsList.size(); index++) {
                                k3.d_2.a_2 params = (k3.d_2.a_2) paramsList.get(index);
                                if (params == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                                // For example, with entry 0 of type subs, an entry of type inapp
                                // throws while an entry of type play_pass_subs passes; entry 0 is
                                // exempt because it would only compare with itself.
                                if (index != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                            /**
                             * firstPackageName is read once from entry 0. The loop below compares
                             * every entry with it, entry 0 included, which always matches, so only
                             * later entries can throw.
                             */
                            String firstPackageName = firstParams.a.b.optString("packageName");
                            Iterator paramsIterator = paramsList.iterator();
                            while (paramsIterator.hasNext()) {
                                k3.d_2.a_2 params = (k3.d_2.a_2) paramsIterator.next();
                                // If either the reference entry or the current one is
                                // play_pass_subs, the package names of that pair are not compared,
                                // so such an entry may carry any packageName.
                                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")) {
                                    if (!firstPackageName.equals(params.a.b.optString("packageName"))) {
                                        throw new IllegalArgumentException("All products must have the same package name.");
                                    }
                                }
                            }
                            /**
                             * All seven fields of billingFlowParams are assigned below, before the
                             * launch block reads them in the hasExtraParams test and while
                             * building the bundle.
                             */
                            k3.d_2 billingFlowParams = new k3.d_2();
                            // This flag is true whenever the first product has a non-empty
                            // packageName. It then counts as an extra param and requires
                            // billingClient.k.
                            billingFlowParams.a = hasProducts && !((k3.d_2.a_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                            billingFlowParams.b = null;
                            billingFlowParams.c = null;
                            // TextUtils.isEmpty(null) is true, so both flags are always false here
                            // and the "not both" exception cannot fire.
                            boolean hasOldPurchaseInfo = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                            if (hasOldPurchaseInfo && hasExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // The update params stay empty. A proration mode of 0 means no
                            // prorationMode key is added to the bundle.
                            k3.d_2.b_2 subscriptionUpdateParams = new k3.d_2.b_2();
                            subscriptionUpdateParams.a = null;
                            subscriptionUpdateParams.c = 0;
                            subscriptionUpdateParams.b = null;
                            /**
                             * d is non-null from here on, which lets the hasExtraParams test and
                             * the bundle code read d.a, d.b and d.c without a null check.
                             */
                            billingFlowParams.d = subscriptionUpdateParams;
                            billingFlowParams.f = new ArrayList();
                            /**
                             * g false keeps isOfferPersonalizedByDeveloper out of the bundle and
                             * out of the hasExtraParams test.
                             */
                            billingFlowParams.g = false;
                            /**
                             * e holds what z7.g_2.q returns for the validated list; the launch
                             * takes its first entry for productId and productType and walks it
                             * again by index for the token lists.
                             */
                            billingFlowParams.e = z7.g_2.q(paramsList);

                            // Satın alma akışı; her hata bu bloktan çıkar, ardından log yazılır
                            launchFlow:
                            {
                                // This is the only failure path that calls n without also calling
                                // j.
                                if (billingClient.d != null && billingClient.d.b != null) {
                                    // f() is tested only once d and d.b are known non-null. When
                                    // it returns false, the flow ends with code 2 and b_2.j, so
                                    // this case is told apart from a missing d or d.b only by code
                                    // 2 versus 12.
                                    if (billingClient.f()) {
                                        ArrayList skuDetailsList = new ArrayList();
                                        // The SKU list is a fresh copy of f, so the iteration
                                        // below reads a list that nothing else holds.
                                        skuDetailsList.addAll(billingFlowParams.f);
                                        z7.g_2 productDetailsParamsList = billingFlowParams.e;
                                        // The SKU iterator and the params iterator each yield at
                                        // most their first element, and that first element is all
                                        // the launch uses for the primary product.
                                        Iterator skuIterator = skuDetailsList.iterator();
                                        // The SKU list is copied from the fresh empty list
                                        // assigned to billingFlowParams.f, so skuDetails is always
                                        // null and the throw below is not reached.
                                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                        Iterator launchParamsIterator = productDetailsParamsList.iterator();
                                        // launchParams.a is read without a null check, so the
                                        // params list must hold at least one entry.
                                        k3.d_2.a_2 launchParams = (k3.d_2.a_2) (launchParamsIterator.hasNext() ? launchParamsIterator.next() : null);
                                        if (skuDetails != null) {
                                            throw null;
                                        }
                                        // productId and productType come from the first entry
                                        // alone and go to both request kinds. With more entries,
                                        // the others reach the service only through additionalSkus
                                        // and additionalSkuTypes in the bundle path.
                                        k3.f_2 launchDetails = launchParams.a;
                                        String productId = launchDetails.c;
                                        String productType = launchDetails.d;
                                        // Subscription products need billingClient.i; in-app
                                        // products skip that check.
                                        if (!productType.equals("subs") || billingClient.i) {
                                            // With the values set above, the only flag that can
                                            // make this true is billingFlowParams.a, meaning the
                                            // product has a non-empty packageName.
                                            boolean hasExtraParams = (billingFlowParams.b == null && billingFlowParams.c == null && billingFlowParams.d.b == null && billingFlowParams.d.c == 0 && !billingFlowParams.a && !billingFlowParams.g) ? false : true;
                                            // For example, a first product with packageName set
                                            // makes hasExtraParams true. With k false the flow
                                            // stops here with code 18 and b_2.f; with k true it
                                            // goes on to the bundle path.
                                            if (hasExtraParams && !billingClient.k) {
                                                z7.v_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.f;
                                                billingClient.n(k3.y.a(18, 2, result));
                                                billingClient.j(result);
                                            } else {
                                                // skuDetailsList was copied from the empty f list,
                                                // so its size is 0 and this test passes whatever o
                                                // holds.
                                                if (skuDetailsList.size() <= 1 || billingClient.o) {
                                                    // The product list is non-empty here, so
                                                    // billingClient.p must be true to go on.
                                                    if (productDetailsParamsList.isEmpty() || billingClient.p) {
                                                        // Both locals are set on every branch that reaches
                                                        // the wait below; the branch that fails the m check
                                                        // leaves them unset but breaks out of launchFlow
                                                        // first.
                                                        int launchErrorCode;
                                                        Future future;
                                                        // When k is set, a full request bundle is built and
                                                        // sent; otherwise the simpler k0_2 request is used,
                                                        // with failure code 80.
                                                        if (billingClient.k) {
                                                            // l decides the enablePendingPurchases key here, and
                                                            // billingClient.l is read again later as the third
                                                            // rule of the api version choice.
                                                            boolean enablePendingPurchases = billingClient.l;
                                                            // Calling getClass() throws NullPointerException if
                                                            // t is null, before any bundle is built.
                                                            billingClient.t.getClass();
                                                            billingClient.t.getClass();
                                                            boolean enableAlternativeBilling = billingClient.u;
                                                            // playBillingLibraryVersion is put unconditionally.
                                                            // Every other key below is put only when its source
                                                            // is non-empty or true, so a missing value leaves no
                                                            // key rather than an empty one.
                                                            String libraryVersion = billingClient.b;
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                            int prorationMode = billingFlowParams.d.c;
                                                            if (prorationMode != 0) {
                                                                bundle.putInt("prorationMode", prorationMode);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                                                bundle.putString("accountId", billingFlowParams.b);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                                                bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                                                            }
                                                            if (billingFlowParams.g) {
                                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                            }
                                                            // These TextUtils.isEmpty(null) tests, like the
                                                            // other constant-null ones below, are always true,
                                                            // so their keys are never put.
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                            }
                                                            // d.a and d.b were set to null above, so
                                                            // oldSkuPurchaseToken and
                                                            // originalExternalTransactionId are not put in this
                                                            // flow.
                                                            if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                                                                bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("oldSkuPurchaseId", null);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.d.b)) {
                                                                bundle.putString("originalExternalTransactionId", billingFlowParams.d.b);
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("paymentsPurchaseParams", null);
                                                            }
                                                            // With l true, enablePendingPurchases is put as
                                                            // true; with l false no key is written at all, not a
                                                            // false value.
                                                            if (enablePendingPurchases) {
                                                                bundle.putBoolean("enablePendingPurchases", true);
                                                            }
                                                            // enableAlternativeBilling comes from u, read before
                                                            // the bundle was created, and unlike l it plays no
                                                            // part in the api version.
                                                            if (enableAlternativeBilling) {
                                                                bundle.putBoolean("enableAlternativeBilling", true);
                                                            }
                                                            // The SKU list is empty, so the product-details
                                                            // branch below always builds the bundle.
                                                            if (!skuDetailsList.isEmpty()) {
                                                                // In this branch the four unnamed lists are never
                                                                // kept, and any SKU entry reaches throw null before
                                                                // skuDetailsTokens gets an element.
                                                                ArrayList skuDetailsTokens = new ArrayList();
                                                                new ArrayList();
                                                                new ArrayList();
                                                                new ArrayList();
                                                                new ArrayList();
                                                                Iterator skuTokenIterator = skuDetailsList.iterator();
                                                                while (skuTokenIterator.hasNext()) {
                                                                    SkuDetails sku = (SkuDetails) skuTokenIterator.next();
                                                                    sku.getClass();
                                                                    throw null;
                                                                }
                                                                if (!skuDetailsTokens.isEmpty()) {
                                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                                }
                                                                if (skuDetailsList.size() > 1) {
                                                                    ArrayList additionalSkus = new ArrayList(skuDetailsList.size() - 1);
                                                                    ArrayList additionalSkuTypes = new ArrayList(skuDetailsList.size() - 1);
                                                                    if (1 < skuDetailsList.size()) {
                                                                        SkuDetails secondSku = (SkuDetails) skuDetailsList.get(1);
                                                                        secondSku.getClass();
                                                                        throw null;
                                                                    }
                                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                                }

                                                            } else {
                                                                // Entry 0 is the primary product, and only later
                                                                // entries go into the additional lists. For example,
                                                                // 3 entries give 2 additional SKUs and types; 1
                                                                // entry gives none, so those keys are left out.
                                                                ArrayList additionalSkus = new ArrayList(productDetailsParamsList.size() - 1);
                                                                // The capacities are size minus one because entry 0
                                                                // is never added; a one-entry list gives capacity 0,
                                                                // which ArrayList accepts.
                                                                ArrayList additionalSkuTypes = new ArrayList(productDetailsParamsList.size() - 1);
                                                                // Only offerIdTokens gets one item per entry.
                                                                // detailsTokens and serializedDocIds may be shorter,
                                                                // so their positions need not line up with the
                                                                // products. For example, three products where only
                                                                // the second has a non-empty g give three offer
                                                                // tokens but one serialized id.
                                                                ArrayList detailsTokens = new ArrayList();
                                                                ArrayList offerIdTokens = new ArrayList();
                                                                ArrayList serializedDocIds = new ArrayList();
                                                                for (int index = 0; index < productDetailsParamsList.size(); index++) {
                                                                    k3.d_2.a_2 params = (k3.d_2.a_2) productDetailsParamsList.get(index);
                                                                    k3.f_2 details = params.a;
                                                                    // Empty detail tokens are skipped, but an offer
                                                                    // token is added for every entry, even a null one,
                                                                    // so that list always has one item per product.
                                                                    if (!details.f.isEmpty()) {
                                                                        detailsTokens.add(details.f);
                                                                    }
                                                                    offerIdTokens.add(params.b);
                                                                    // TextUtils.isEmpty treats null and the empty string
                                                                    // alike, so an entry whose g is either adds nothing
                                                                    // to SKU_SERIALIZED_DOCID_LIST.
                                                                    if (!TextUtils.isEmpty(details.g)) {
                                                                        serializedDocIds.add(details.g);
                                                                    }
                                                                    if (index > 0) {
                                                                        // These calls fetch the entry at index again instead
                                                                        // of using params; they yield the same c and d
                                                                        // already held in details.
                                                                        additionalSkus.add(((k3.d_2.a_2) productDetailsParamsList.get(index)).a.c);
                                                                        additionalSkuTypes.add(((k3.d_2.a_2) productDetailsParamsList.get(index)).a.d);
                                                                    }
                                                                }
                                                                // This key is put unconditionally, even when every
                                                                // offer token is null; with one product holding no
                                                                // token, the list is a single null item.
                                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                                if (!detailsTokens.isEmpty()) {
                                                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                                }
                                                                if (!serializedDocIds.isEmpty()) {
                                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                                }
                                                                // additionalSkus and additionalSkuTypes are put
                                                                // together or not at all; they are filled in the
                                                                // same step, so they always have the same length.
                                                                if (!additionalSkus.isEmpty()) {
                                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                                }

                                                            }
                                                            // The product branch always puts
                                                            // SKU_OFFER_ID_TOKEN_LIST, so the launch continues
                                                            // only when billingClient.m is true.
                                                            if (!bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") || billingClient.m) {
                                                                if (skuDetails != null) {
                                                                    throw null;
                                                                }

                                                                // Despite the name, this is true when packageName is
                                                                // non-empty. It adds skuPackageName and also affects
                                                                // the api version chosen below.
                                                                boolean isEmpty = TextUtils.isEmpty(launchParams.a.b.optString("packageName")) ^ true;
                                                                if (isEmpty) {
                                                                    bundle.putString("skuPackageName", launchParams.a.b.optString("packageName"));
                                                                }
                                                                if (!TextUtils.isEmpty(null)) {
                                                                    bundle.putString("accountName", null);
                                                                }
                                                                // The proxy package comes from the activity's own
                                                                // intent. If its package info cannot be found, the
                                                                // version is recorded as "package not found" instead
                                                                // of the launch failing.
                                                                Intent intent = this$0.getIntent();
                                                                // A null intent is only logged; the launch goes on
                                                                // without proxyPackage or proxyPackageVersion.
                                                                if (intent == null) {
                                                                    z7.v_2.e("BillingClient", "Activity's intent is null.");
                                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                                    // The extra is read a second time after the
                                                                    // emptiness test, from the same intent.
                                                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                                    bundle.putString("proxyPackage", proxyPackage);
                                                                    try {
                                                                        // The package manager comes from billingClient.e.
                                                                        // Only NameNotFoundException is caught here, so any
                                                                        // other exception from this lookup is not turned
                                                                        // into a billing result in this block.
                                                                        bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                                    } catch (PackageManager.NameNotFoundException e) {
                                                                        // A missing proxy package still lets the launch go
                                                                        // on; only this value changes.
                                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                                    }
                                                                }
                                                                // The first matching rule wins: 17 if p and products
                                                                // exist, else 15 if n and a package name is present,
                                                                // else 9 if l, else 6. For example, with p false, n
                                                                // true and a package name, the result is 15.
                                                                int apiVersion = billingClient.p && !productDetailsParamsList.isEmpty() ? 17 : billingClient.n && isEmpty ? 15 : billingClient.l ? 9 : 6;

                                                                // This code is reported only when a failed response
                                                                // arrives with a null bundle.
                                                                launchErrorCode = 78;
                                                                // The request and bundle go to billingClient.m with
                                                                // a 5000 value and billingClient.c; the Future it
                                                                // returns is awaited below with the same 5000 ms
                                                                // limit.
                                                                future = billingClient.m(new k3.r_2(billingClient, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, billingClient.c);


                                                            } else {
                                                                // With SKU_OFFER_ID_TOKEN_LIST present and m false,
                                                                // the flow ends with code 21 and b_2.n, before any
                                                                // request is made.
                                                                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.n;
                                                                billingClient.n(k3.y.a(21, 2, result));
                                                                billingClient.j(result);
                                                                break launchFlow;
                                                            }
                                                        } else {
                                                            launchErrorCode = 80;
                                                            // No bundle is built on this path, so none of the
                                                            // keys above are sent; k0_2 receives only productId,
                                                            // productType and 0.
                                                            future = billingClient.m(new k0_2(billingClient, productId, productType, 0), 5000L, null, billingClient.c);
                                                        }

                                                        // This wait can block the click's UI thread for up
                                                        // to 5000 ms.
                                                        try {
                                                            // A null future ends the flow with code 25 without
                                                            // waiting. It uses b_2.j, the same result as a
                                                            // failed f() or an unexpected exception, told apart
                                                            // only by the code.
                                                            if (future == null) {
                                                                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.j;
                                                                billingClient.n(k3.y.a(25, 2, result));
                                                                billingClient.j(result);
                                                                break launchFlow;
                                                            } else {
                                                                // Wait for Future to return result.
                                                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                                // responseCode and debugMessage are both taken from
                                                                // the bundle before the zero test, so a failure
                                                                // result can carry the message; bundle may be null
                                                                // here, as the code choice below allows for.
                                                                int responseCode = z7.v_2.a(bundle, "BillingClient");
                                                                String debugMessage = z7.v_2.c(bundle, "BillingClient");
                                                                // Any non-zero code ends the flow, whether it came
                                                                // from a response or from a null bundle; only 0 goes
                                                                // on to start the buy activity.
                                                                if (responseCode != 0) {
                                                                    // The log carries only the numeric code; the debug
                                                                    // message goes into the result.
                                                                    z7.v_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                                    com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.a(responseCode, debugMessage);
                                                                    // A non-null response bundle is reported as 23;
                                                                    // otherwise the code of the path taken is used, 78
                                                                    // or 80.
                                                                    billingClient.n(k3.y.a(bundle != null ? 23 : launchErrorCode, 2, result));
                                                                    billingClient.j(result);
                                                                    break launchFlow;
                                                                } else {
                                                                    // The BUY_INTENT from the response is forwarded to
                                                                    // ProxyBillingActivity, started from
                                                                    // PremiumActivity.
                                                                    Intent buyIntent = new Intent(this$0, (Class<?>) ProxyBillingActivity.class);
                                                                    // The BUY_INTENT parcelable is copied from the
                                                                    // response bundle as is. The new activity is started
                                                                    // from this$0, the same activity whose intent
                                                                    // supplied PROXY_PACKAGE.
                                                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                                    // startActivity runs on the click's thread after the
                                                                    // wait, so the purchase screen opens only once a
                                                                    // zero response code has been read.
                                                                    this$0.startActivity(buyIntent);
                                                                }
                                                            }
                                                        } catch (TimeoutException | CancellationException e) {
                                                            // Time out while launching billing flow: try to reconnect
                                                            z7.v_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                            // TimeoutException and CancellationException from
                                                            // the wait are mapped to code 4 with b_2.k; the
                                                            // generic handler below catches the rest.
                                                            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.k;
                                                            billingClient.n(k3.y.a(4, 2, result));
                                                            billingClient.j(result);
                                                            break launchFlow;
                                                        } catch (Exception e) {
                                                            // Future.get also throws InterruptedException and
                                                            // ExecutionException. Those, and any other exception
                                                            // in this try, end here with code 5 and b_2.j.
                                                            z7.v_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.j;
                                                            billingClient.n(k3.y.a(5, 2, result));
                                                            billingClient.j(result);
                                                            break launchFlow;
                                                        }
                                                        // okResult is reached only after startActivity
                                                        // returns and is passed to neither n nor j here, so
                                                        // a successful launch reports nothing from this
                                                        // block.
                                                        com.android.billingclient.api.a_2 okResult = com.android.billingclient.api.b_2.a;

                                                    } else {
                                                        // This branch is reached when the params list is
                                                        // non-empty and p is false; the flow ends with code
                                                        // 20 and b_2.o.
                                                        z7.v_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                        com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.o;
                                                        billingClient.n(k3.y.a(20, 2, result));
                                                        billingClient.j(result);

                                                    }

                                                } else {
                                                    // This branch is taken only when skuDetailsList has
                                                    // more than one entry and o is false; with the empty
                                                    // list built above, it is not reached.
                                                    z7.v_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                                    com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.m;
                                                    billingClient.n(k3.y.a(19, 2, result));
                                                    billingClient.j(result);
                                                }

                                            }

                                        } else {
                                            // A subs product stops here when i is false, with code
                                            // 9, before the extra-params and bundle checks run;
                                            // in-app products never come here.
                                            z7.v_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.l;
                                            billingClient.n(k3.y.a(9, 2, result));
                                            billingClient.j(result);

                                        }

                                    } else {
                                        com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.j;
                                        billingClient.n(k3.y.a(2, 2, result));
                                        billingClient.j(result);

                                    }
                                } else {
                                    // Code 12 covers both a null d and a null d.b; the two cases
                                    // get the same code and b_2.q.
                                    billingClient.n(k3.y.a(12, 2, com.android.billingclient.api.b_2.q));

                                }
                            }
