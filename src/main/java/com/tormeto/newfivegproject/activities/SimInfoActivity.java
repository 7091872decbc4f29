/*
 * Shows the carrier name, country ISO code, display name and, on API 29 and later, the MNC for up
 * to two active SIM subscriptions, along with a banner and a small native ad. onCreate inflates
 * activity_sim_info, confirms that every required view exists, stores the views it keeps in
 * binding and then starts both ads. If the permission check returns 0, it fills the SIM fields at
 * once; otherwise Dexter asks for READ_PHONE_STATE, and the listener fills the fields when the
 * permission is granted or closes the screen when it is denied. Back presses go through an
 * interstitial before the screen is left.
 */
package com.tormeto.newfivegproject.activities;

import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.o_2;
import androidx.cardview.widget.CardView;

import ads.BannerAdLoader;
import ads.InterstitialAds;
import ads.NativeAdHolder;

import ca.l_2;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import da.f_2;

import bindings.SimInfoBinding;

import b0.a_2;

import java.util.List;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class SimInfoActivity extends AppCompatActivity {
    /**
     * Holds the views found in onCreate and stays null until the lookup chain succeeds. The
     * permission listener reads this field, not a local, so it sees whatever the activity holds
     * when the grant arrives.
     */
    public SimInfoBinding binding;

    /**
     * All the work happens in one nested chain. It either reaches one of the two returns with the
     * screen set up, or falls out of the chain and throws.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attachToRoot false, so the root has no parent
        // until setContentView adds it further down.
        final View inflate = getLayoutInflater()
                .inflate(R.layout.activity_sim_info, null, false);
        // i always holds the ID looked up most recently. The fall-through at the end of the method
        // uses it to name the view that was missing.
        int i = R.id.adContainer;
        final FrameLayout frameLayout = (FrameLayout) o_2.a(i, inflate);
        if (frameLayout != null) {
            // carrier_field, sim1_info_Card, sim1_title, sim2_title and title are only checked for
            // presence. They are not passed into SimInfoBinding, so code that needs them must look
            // them up again.
            i = R.id.carrier_field;
            if (((TextView) o_2.a(i, inflate)) != null) {
                i = R.id.carrier_name;
                final TextView textView = (TextView) o_2.a(i, inflate);
                if (textView != null) {
                    i = R.id.carrier_name_sim2;
                    final TextView textView2 = (TextView) o_2.a(i, inflate);
                    if (textView2 != null) {
                        i = R.id.country_code;
                        final TextView textView3 = (TextView) o_2.a(i, inflate);
                        if (textView3 != null) {
                            i = R.id.country_code_sim2;
                            final TextView textView4 = (TextView) o_2.a(i, inflate);
                            if (textView4 != null) {
                                i = R.id.display_name_sim1;
                                final TextView textView5 = (TextView) o_2.a(i, inflate);
                                if (textView5 != null) {
                                    i = R.id.display_name_sim2;
                                    final TextView textView6 = (TextView) o_2.a(i, inflate);
                                    if (textView6 != null) {
                                        i = R.id.mnc1;
                                        final TextView textView7 = (TextView) o_2.a(i, inflate);
                                        if (textView7 != null) {
                                            i = R.id.mnc_sim2;
                                            final TextView textView8 = (TextView) o_2.a(i, inflate);
                                            if (textView8 != null) {
                                                // mopub_banner is the container later handed to
                                                // BannerAdLoader, while adContainer above receives
                                                // the native ad.
                                                i = R.id.mopub_banner;
                                                final FrameLayout frameLayout2 = (FrameLayout) o_2.a(i, inflate);
                                                if (frameLayout2 != null) {
                                                    i = R.id.sim1_info_Card;
                                                    if (((CardView) o_2.a(i, inflate)) != null) {
                                                        i = R.id.sim1_title;
                                                        if (((TextView) o_2.a(i, inflate)) != null) {
                                                            i = R.id.sim2_title;
                                                            if (((TextView) o_2.a(i, inflate)) != null) {
                                                                i = R.id.title;
                                                                if (((TextView) o_2.a(i, inflate)) != null) {
                                                                    // After the root come the SIM 1 and SIM 2 views,
                                                                    // interleaved: carrier, carrier sim2, country,
                                                                    // country sim2, display name 1, display name 2,
                                                                    // mnc1, mnc sim2, and then the banner container. All
                                                                    // eight text fields are TextViews, so swapping two
                                                                    // of them would still compile but would show data in
                                                                    // the wrong field.
                                                                    this.binding = new SimInfoBinding(
                                                                            (RelativeLayout) inflate, frameLayout,
                                                                            textView, textView2,
                                                                            textView3, textView4,
                                                                            textView5, textView6,
                                                                            textView7, textView8,
                                                                            frameLayout2);
                                                                    // setContentView receives the same inflated root
                                                                    // that binding wraps, so the views in binding are
                                                                    // the ones on screen.
                                                                    setContentView(inflate);

                                                                    final SimInfoBinding simInfoBinding = this.binding;
                                                                    // Every later use reads the field again and checks
                                                                    // it for null. On null, f_2.h is called with the
                                                                    // field name, and throw null raises a
                                                                    // NullPointerException if control comes back.
                                                                    if (simInfoBinding == null) {
                                                                        f_2.h("binding");
                                                                        throw null;
                                                                    }
                                                                    final FrameLayout mopubBanner = simInfoBinding.mopubBanner;
                                                                    f_2.d(mopubBanner, "binding.mopubBanner");
                                                                    // The banner loads into mopub_banner and then the
                                                                    // native ad loads into adContainer. Both start
                                                                    // before any SIM data is read, so they start
                                                                    // whatever the permission outcome is.
                                                                    BannerAdLoader.loadBanner(this, mopubBanner);

                                                                    final SimInfoBinding simInfoBinding2 = this.binding;
                                                                    if (simInfoBinding2 == null) {
                                                                        f_2.h("binding");
                                                                        throw null;
                                                                    }
                                                                    final FrameLayout adContainer = simInfoBinding2.adContainer;
                                                                    f_2.d(adContainer, "binding.adContainer");
                                                                    NativeAdHolder.Companion.showSmallNativeAd(this, adContainer);

                                                                    // A result of 0 takes the direct path and reads
                                                                    // subscriptions without asking. Any other result
                                                                    // falls through to the Dexter request below.
                                                                    if (a_2.a(this, "android.permission.READ_PHONE_STATE") == 0) {
                                                                        // The list comes from the application context. A
                                                                        // null or empty list passes neither size check below
                                                                        // and leaves every SIM field showing its layout
                                                                        // text.
                                                                        final List<SubscriptionInfo> activeSubscriptionInfoList = SubscriptionManager.from(getApplicationContext()).getActiveSubscriptionInfoList();
                                                                        // Entry 0 fills the SIM 1 fields. The size > 0 guard
                                                                        // keeps get(0) from throwing on an empty list.
                                                                        if (activeSubscriptionInfoList != null && activeSubscriptionInfoList.size() > 0) {
                                                                            final SimInfoBinding simInfoBinding3 = this.binding;
                                                                            if (simInfoBinding3 == null) {
                                                                                f_2.h("binding");
                                                                                throw null;
                                                                            }
                                                                            // getCarrierName and getDisplayName return
                                                                            // CharSequence, which setText accepts directly.
                                                                            // getCountryIso returns a short country code String.
                                                                            simInfoBinding3.carrierName.setText(activeSubscriptionInfoList.get(0).getCarrierName());

                                                                            final SimInfoBinding simInfoBinding4 = this.binding;
                                                                            if (simInfoBinding4 == null) {
                                                                                f_2.h("binding");
                                                                                throw null;
                                                                            }
                                                                            simInfoBinding4.countryCode.setText(activeSubscriptionInfoList.get(0).getCountryIso());

                                                                            final SimInfoBinding simInfoBinding5 = this.binding;
                                                                            if (simInfoBinding5 == null) {
                                                                                f_2.h("binding");
                                                                                throw null;
                                                                            }
                                                                            simInfoBinding5.displayNameSim1.setText(activeSubscriptionInfoList.get(0).getDisplayName());
                                                                            // getMncString exists only from API 29, so on older
                                                                            // devices mnc1 keeps its layout text while the other
                                                                            // three SIM 1 fields are still set.
                                                                            if (Build.VERSION.SDK_INT >= 29) {
                                                                                final SimInfoBinding simInfoBinding6 = this.binding;
                                                                                if (simInfoBinding6 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                simInfoBinding6.mnc1.setText(activeSubscriptionInfoList.get(0).getMncString());
                                                                            }
                                                                        }
                                                                        // This check stands apart from the one above rather
                                                                        // than nesting inside it. Worked cases: with 1 entry
                                                                        // only SIM 1 is filled, with 2 entries both SIMs are
                                                                        // filled, and with 3 entries this check fails and
                                                                        // only SIM 1 is filled.
                                                                        if (activeSubscriptionInfoList != null && activeSubscriptionInfoList.size() == 2) {
                                                                            final SimInfoBinding simInfoBinding3 = this.binding;
                                                                            if (simInfoBinding3 == null) {
                                                                                f_2.h("binding");
                                                                                throw null;
                                                                            }
                                                                            // get(1) is in range here because the size is
                                                                            // exactly 2.
                                                                            simInfoBinding3.carrierNameSim2.setText(activeSubscriptionInfoList.get(1).getCarrierName());

                                                                            final SimInfoBinding simInfoBinding4 = this.binding;
                                                                            if (simInfoBinding4 == null) {
                                                                                f_2.h("binding");
                                                                                throw null;
                                                                            }
                                                                            simInfoBinding4.countryCodeSim2.setText(activeSubscriptionInfoList.get(1).getCountryIso());

                                                                            final SimInfoBinding simInfoBinding5 = this.binding;
                                                                            if (simInfoBinding5 == null) {
                                                                                f_2.h("binding");
                                                                                throw null;
                                                                            }
                                                                            simInfoBinding5.displayNameSim2.setText(activeSubscriptionInfoList.get(1).getDisplayName());
                                                                            // The same API 29 gate as for SIM 1 applies; below
                                                                            // it, mncSim2 is left unchanged.
                                                                            if (Build.VERSION.SDK_INT >= 29) {
                                                                                final SimInfoBinding simInfoBinding6 = this.binding;
                                                                                if (simInfoBinding6 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                simInfoBinding6.mncSim2.setText(activeSubscriptionInfoList.get(1).getMncString());
                                                                            }
                                                                        }
                                                                        // Returning here skips the Dexter request, so this
                                                                        // path never shows a prompt.
                                                                        return;
                                                                    }
                                                                    // The listener repeats the direct path's field
                                                                    // filling, so any change to how SIM data is shown
                                                                    // has to be made in both places.
                                                                    Dexter.withContext(this)
                                                                            .withPermission("android.permission.READ_PHONE_STATE")
                                                                            .withListener(new PermissionListener() {
                                                                        @Override
                                                                        public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                                                                            // Denial closes the screen with finish(), so no SIM
                                                                            // data is read.
                                                                            finish();
                                                                        }

                                                                        @Override
                                                                        public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                                                            // Subscriptions are read only after the grant, and
                                                                            // the results go into the activity's binding field.
                                                                            final List<SubscriptionInfo> activeSubscriptionInfoList2 = SubscriptionManager.from(getApplicationContext()).getActiveSubscriptionInfoList();
                                                                            // The same rules as the direct path apply: size > 0
                                                                            // fills SIM 1 from entry 0, and only a size of
                                                                            // exactly 2 fills SIM 2 from entry 1.
                                                                            if (activeSubscriptionInfoList2 != null && activeSubscriptionInfoList2.size() > 0) {
                                                                                final SimInfoBinding simInfoBinding3 = binding;
                                                                                if (simInfoBinding3 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                simInfoBinding3.carrierName.setText(activeSubscriptionInfoList2.get(0).getCarrierName());

                                                                                final SimInfoBinding simInfoBinding4 = binding;
                                                                                if (simInfoBinding4 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                simInfoBinding4.countryCode.setText(activeSubscriptionInfoList2.get(0).getCountryIso());

                                                                                final SimInfoBinding simInfoBinding5 = binding;
                                                                                if (simInfoBinding5 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                simInfoBinding5.displayNameSim1.setText(activeSubscriptionInfoList2.get(0).getDisplayName());
                                                                                // getMncString is gated at API 29 here as well, so
                                                                                // older devices keep the layout text in mnc1.
                                                                                if (Build.VERSION.SDK_INT >= 29) {
                                                                                    final SimInfoBinding simInfoBinding6 = binding;
                                                                                    if (simInfoBinding6 == null) {
                                                                                        f_2.h("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    simInfoBinding6.mnc1.setText(activeSubscriptionInfoList2.get(0).getMncString());
                                                                                }
                                                                            }
                                                                            // With a single subscription, or with three or more,
                                                                            // this block is skipped and the SIM 2 fields keep
                                                                            // their layout text.
                                                                            if (activeSubscriptionInfoList2 != null && activeSubscriptionInfoList2.size() == 2) {
                                                                                final SimInfoBinding simInfoBinding3 = binding;
                                                                                if (simInfoBinding3 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Entry 1 becomes SIM 2; get(1) is safe because the
                                                                                // size was just checked to be exactly 2.
                                                                                simInfoBinding3.carrierNameSim2.setText(activeSubscriptionInfoList2.get(1).getCarrierName());

                                                                                final SimInfoBinding simInfoBinding4 = binding;
                                                                                if (simInfoBinding4 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                simInfoBinding4.countryCodeSim2.setText(activeSubscriptionInfoList2.get(1).getCountryIso());

                                                                                final SimInfoBinding simInfoBinding5 = binding;
                                                                                if (simInfoBinding5 == null) {
                                                                                    f_2.h("binding");
                                                                                    throw null;
                                                                                }
                                                                                simInfoBinding5.displayNameSim2.setText(activeSubscriptionInfoList2.get(1).getDisplayName());
                                                                                // The same API 29 gate applies to mncSim2 on this
                                                                                // path.
                                                                                if (Build.VERSION.SDK_INT >= 29) {
                                                                                    final SimInfoBinding simInfoBinding6 = binding;
                                                                                    if (simInfoBinding6 == null) {
                                                                                        f_2.h("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    simInfoBinding6.mncSim2.setText(activeSubscriptionInfoList2.get(1).getMncString());
                                                                                }
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                                                            // Goes on to the system request without showing an
                                                                            // explanation first. Dexter waits for
                                                                            // continuePermissionRequest or
                                                                            // cancelPermissionRequest before it delivers a grant
                                                                            // or denial.
                                                                            permissionToken.continuePermissionRequest();
                                                                        }
                                                                    }).check();
                                                                    // check() starts the request, and onCreate returns
                                                                    // without waiting for its outcome. The fields are
                                                                    // filled later, from the grant callback.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if mnc_sim2 is missing, i was set
        // to R.id.mnc_sim2 just before its check failed, so the message names that view.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // Leaves the screen once the interstitial has been handled
        InterstitialAds.Companion.showInterAd(this, new l_2() {
            @Override
            public final Object invoke(Object o) {
                ((Boolean) o).booleanValue();
                // The Boolean is unboxed and thrown away, so the screen closes the same way
                // whatever value the ad code reports. SimInfoActivity.super reaches the inherited
                // onBackPressed from inside the anonymous class.
                SimInfoActivity.super.onBackPressed();
                // u9.g_2.a is the value invoke hands back to the ad code.
                return u9.g_2.a;
            }
        });
    }
}
