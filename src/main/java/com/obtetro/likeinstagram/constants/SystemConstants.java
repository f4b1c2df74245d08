package com.obtetro.likeinstagram.constants;

import com.obtetro.billing.entry.IBillingEntry;

public class SystemConstants {

    public static final String FYBER_APP_ID = "YOUR_FYBER_APP_ID";

    public static final String FYBER_SECURITY_TOKEN = "YOUR_FYBER_SECURITY_TOKEN";

    public static final String APPLICATION_ID = null;

    /**
     * The likes server, with no trailing slash: request paths start with one. The system property
     * likes.server.url points it elsewhere, e.g. at a server on this machine.
     */
    public static final String LIKES_SERVER_URL = System.getProperty("likes.server.url", "https://likes-api.example");

    public static final String REWARD_VIDEO_PLACEMENT_NAME = "Game_Famedgram_store_home";

    public static final String IRONSOURCE_APP_KEY = "YOUR_IRONSOURCE_APP_KEY";

    public static final String GOOGLE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";


    public static final String PAYSSION_APP_ID_SANDBOX = "";

    public static final String PAYSSION_APP_ID_LIVE = "";

    public static final String PAYSSION_SECRETE_KEY_SANDBOX = "";

    public static final String PAYSSION_SECRETE_KEY_LIVE = "";

    public static final boolean IAP_LIVE_ENABLED = true;

    /**
     * Shared key for passing JSON; the sender and the reader must both use this constant.
     */
    public static final String TRANSMIT_JSON_FLAG = "transmit_json_flag";

    /**
     * Billing provider fixed at compile time to Google; switching means choosing another
     * IBillingEntry.Provider.
     */
    public static final IBillingEntry.Provider CURRENT_PROVIDER = IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE;
}
