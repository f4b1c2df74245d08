/*
 * Holds one parsed snapshot of a page-level data block as a tree of plain mutable holder objects:
 * the top class keeps scalars and references to nested holders for config, gating flags, a large
 * set of g/p pairs, display estimates and an empty placeholder. Nothing here parses, validates or
 * derives anything; every getter returns a field and every setter overwrites it, so whatever fills
 * the tree owns its consistency. Accessors follow the JavaBeans naming pattern, which keeps the
 * snake_case field names as property names. Unset reference fields stay null and unset primitives
 * stay false or zero, so readers must null-check every step down the tree.
 */
package com.obtetro.likeinstagram.api;

/**
 * Each top-level field is public and also has a getter and setter, so code can reach the same
 * state either way; a write through the field is seen by the getter and the other way round,
 * because neither path copies or checks anything.
 */
public class InsUserBean {

    /**
     * Typed as Object, so any value can be stored here and readers must test its runtime type with
     * instanceof before casting; a wrong cast fails with ClassCastException at the read site, not
     * when the value is set.
     */
    public Object activity_counts;
    /**
     * Reference to the nested config holder; null until set, so callers reading
     * getConfig().getCsrf_token() must check for null first.
     */
    public ConfigBean config;
    /**
     * Kept as raw text with no format check, so an empty string, a lowercase code or null are all
     * stored as given.
     */
    public String country_code;
    public String language_code;
    /**
     * Reference to an EntryDataBean declared elsewhere in the package; this class only stores and
     * returns it.
     */
    public EntryDataBean entry_data;
    /**
     * Holder for four boolean flags; when this reference is null, code must not call its getters,
     * even though each flag inside defaults to false.
     */
    public GatekeepersBean gatekeepers;
    /**
     * Points to the holder with forty-one named g/p entries; each entry can be null on its own
     * even when this holder is present.
     */
    public QeBean qe;
    public String hostname;
    /**
     * Numeric display estimates; when this object exists but was never filled, its width, height
     * and ratio all read as zero.
     */
    public DisplayPropertiesServerGuessBean display_properties_server_guess;
    /**
     * A primitive boolean can never be null, so "not provided" and "false" look the same to
     * readers of this field and of the other three boolean fields below.
     */
    public boolean environment_switcher_visible_server_guess;
    public String platform;
    /**
     * Stored as an opaque string; nothing here checks its length or content.
     */
    public String nonce;
    /**
     * Refers to a holder type with no members, so it can only show whether an instance exists,
     * never carry values.
     */
    public ZeroDataBean zero_data;
    /**
     * The field name already starts with "is", so the JavaBeans boolean getter becomes
     * isIs_canary, and its property name is still is_canary.
     */
    public boolean is_canary;
    public boolean probably_has_app;
    public boolean show_app_install;

    /**
     * Under the JavaBeans convention the part after "get" is decapitalized, so getActivity_counts
     * maps to the property activity_counts, the same as the field name; renaming the field without
     * renaming both accessors splits the property in two.
     */
    public Object getActivity_counts() {
        return activity_counts;
    }

    /**
     * Overwrites the stored value with any object, including null, with no type check; the check
     * happens only when a reader casts.
     */
    public void setActivity_counts(Object activity_counts) {
        this.activity_counts = activity_counts;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned ConfigBean are
     * seen by every other holder of this InsUserBean.
     */
    public ConfigBean getConfig() {
        return config;
    }

    /**
     * Stores the given reference as-is; later setter calls on the passed ConfigBean show through
     * this object, and passing null clears it.
     */
    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public EntryDataBean getEntry_data() {
        return entry_data;
    }

    public void setEntry_data(EntryDataBean entry_data) {
        this.entry_data = entry_data;
    }

    public GatekeepersBean getGatekeepers() {
        return gatekeepers;
    }

    public void setGatekeepers(GatekeepersBean gatekeepers) {
        this.gatekeepers = gatekeepers;
    }

    public QeBean getQe() {
        return qe;
    }

    public void setQe(QeBean qe) {
        this.qe = qe;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Getter and setter names keep the full snake_case field name after the prefix, so the bean
     * property is display_properties_server_guess.
     */
    public DisplayPropertiesServerGuessBean getDisplay_properties_server_guess() {
        return display_properties_server_guess;
    }

    public void setDisplay_properties_server_guess(DisplayPropertiesServerGuessBean display_properties_server_guess) {
        this.display_properties_server_guess = display_properties_server_guess;
    }

    /**
     * Boolean properties use the "is" prefix instead of "get";
     * isEnvironment_switcher_visible_server_guess therefore maps to the property
     * environment_switcher_visible_server_guess.
     */
    public boolean isEnvironment_switcher_visible_server_guess() {
        return environment_switcher_visible_server_guess;
    }

    public void setEnvironment_switcher_visible_server_guess(boolean environment_switcher_visible_server_guess) {
        this.environment_switcher_visible_server_guess = environment_switcher_visible_server_guess;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Returns the string exactly as stored; null means it was never set or was set to null.
     */
    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public ZeroDataBean getZero_data() {
        return zero_data;
    }

    public void setZero_data(ZeroDataBean zero_data) {
        this.zero_data = zero_data;
    }

    /**
     * Worked through the convention: the "is" prefix is removed from isIs_canary, leaving
     * Is_canary, which decapitalizes to is_canary, so both the getter and setIs_canary point to
     * the is_canary field.
     */
    public boolean isIs_canary() {
        return is_canary;
    }

    public void setIs_canary(boolean is_canary) {
        this.is_canary = is_canary;
    }

    public boolean isProbably_has_app() {
        return probably_has_app;
    }

    public void setProbably_has_app(boolean probably_has_app) {
        this.probably_has_app = probably_has_app;
    }

    public boolean isShow_app_install() {
        return show_app_install;
    }

    public void setShow_app_install(boolean show_app_install) {
        this.show_app_install = show_app_install;
    }

    /**
     * Holds two values under config; unlike the outer class its fields are private, so the
     * accessors below are the only way in.
     */
    public static class ConfigBean {

        /**
         * Token text kept exactly as received; this class neither checks nor changes it.
         */
        private String csrf_token;
        /**
         * Typed as Object like activity_counts, so its runtime type decides how readers can use
         * it; null is a legal stored value.
         */
        private Object viewer;

        public String getCsrf_token() {
            return csrf_token;
        }

        public void setCsrf_token(String csrf_token) {
            this.csrf_token = csrf_token;
        }

        /**
         * Returns the stored object uncast, so each caller decides which type to expect.
         */
        public Object getViewer() {
            return viewer;
        }

        public void setViewer(Object viewer) {
            this.viewer = viewer;
        }
    }

    /**
     * Four independent booleans with one- and two-letter names; each defaults to false, and no
     * method here combines or orders them.
     */
    public static class GatekeepersBean {

        private boolean bn;
        private boolean ld;
        private boolean nr;
        private boolean pl;

        /**
         * Boolean accessors use the "is" prefix, so the bean properties are bn, ld, nr and pl, the
         * same as the field names.
         */
        public boolean isBn() {
            return bn;
        }

        public void setBn(boolean bn) {
            this.bn = bn;
        }

        public boolean isLd() {
            return ld;
        }

        public void setLd(boolean ld) {
            this.ld = ld;
        }

        public boolean isNr() {
            return nr;
        }

        public void setNr(boolean nr) {
            this.nr = nr;
        }

        public boolean isPl() {
            return pl;
        }

        public void setPl(boolean pl) {
            this.pl = pl;
        }
    }

    /**
     * Forty-one private fields, each typed by its own static nested class; most of these classes
     * have the same shape (a String g and a nested Params p) but they are separate types, so one
     * entry's value cannot be passed to another entry's setter without a compile error.
     */
    public static class QeBean {

        /**
         * Like every field in this holder, it starts as null and stays null unless its setter is
         * called.
         */
        private EbdBean ebd;
        private Bc3lBean bc3l;
        private BzbBean bzb;
        private CcpBean ccp;
        private CreateUpsellBean create_upsell;
        private DiscBean disc;
        private FeedBean feed;
        private FollowButtonBean follow_button;
        private StoriesBean stories;
        private StoriesCreationBean stories_creation;
        private SuUniverseBean su_universe;
        private UsBean us;
        private UsLiBean us_li;
        private NavBean nav;
        private NavLoBean nav_lo;
        private ProfileBean profile;
        private SppBean spp;
        private DeactBean deact;
        private SidecarBean sidecar;
        private VideoBean video;
        private FiltersBean filters;
        private TypeaheadBean typeahead;
        private DeltaDefaultsBean delta_defaults;
        private AppsellBean appsell;
        private FeedSensitivityBean feed_sensitivity;
        private ProfileSensitivityBean profile_sensitivity;
        private SaveBean save;
        private StaleBean stale;
        private RegBean reg;
        private RegVpBean reg_vp;
        private NuxBean nux;
        private ProfPicUpsellBean prof_pic_upsell;
        private ProfPicCreationBean prof_pic_creation;
        private LoginBean login;
        private FbLoginBean fb_login;
        private OnetaploginBean onetaplogin;
        private FeedVpBean feed_vp;
        private PushNotificationsBean push_notifications;
        private LoginPoeBean login_poe;
        private FeedPerfBean feed_perf;
        private ReportHafBean report_haf;

        /**
         * Every getter and setter pair in this holder only reads or writes its one field; none of
         * them creates a missing nested object on demand.
         */
        public EbdBean getEbd() {
            return ebd;
        }

        public void setEbd(EbdBean ebd) {
            this.ebd = ebd;
        }

        public Bc3lBean getBc3l() {
            return bc3l;
        }

        public void setBc3l(Bc3lBean bc3l) {
            this.bc3l = bc3l;
        }

        public BzbBean getBzb() {
            return bzb;
        }

        public void setBzb(BzbBean bzb) {
            this.bzb = bzb;
        }

        public CcpBean getCcp() {
            return ccp;
        }

        public void setCcp(CcpBean ccp) {
            this.ccp = ccp;
        }

        public CreateUpsellBean getCreate_upsell() {
            return create_upsell;
        }

        public void setCreate_upsell(CreateUpsellBean create_upsell) {
            this.create_upsell = create_upsell;
        }

        public DiscBean getDisc() {
            return disc;
        }

        public void setDisc(DiscBean disc) {
            this.disc = disc;
        }

        public FeedBean getFeed() {
            return feed;
        }

        public void setFeed(FeedBean feed) {
            this.feed = feed;
        }

        public FollowButtonBean getFollow_button() {
            return follow_button;
        }

        public void setFollow_button(FollowButtonBean follow_button) {
            this.follow_button = follow_button;
        }

        public StoriesBean getStories() {
            return stories;
        }

        public void setStories(StoriesBean stories) {
            this.stories = stories;
        }

        public StoriesCreationBean getStories_creation() {
            return stories_creation;
        }

        public void setStories_creation(StoriesCreationBean stories_creation) {
            this.stories_creation = stories_creation;
        }

        public SuUniverseBean getSu_universe() {
            return su_universe;
        }

        public void setSu_universe(SuUniverseBean su_universe) {
            this.su_universe = su_universe;
        }

        public UsBean getUs() {
            return us;
        }

        public void setUs(UsBean us) {
            this.us = us;
        }

        public UsLiBean getUs_li() {
            return us_li;
        }

        public void setUs_li(UsLiBean us_li) {
            this.us_li = us_li;
        }

        public NavBean getNav() {
            return nav;
        }

        public void setNav(NavBean nav) {
            this.nav = nav;
        }

        public NavLoBean getNav_lo() {
            return nav_lo;
        }

        public void setNav_lo(NavLoBean nav_lo) {
            this.nav_lo = nav_lo;
        }

        public ProfileBean getProfile() {
            return profile;
        }

        public void setProfile(ProfileBean profile) {
            this.profile = profile;
        }

        public SppBean getSpp() {
            return spp;
        }

        public void setSpp(SppBean spp) {
            this.spp = spp;
        }

        public DeactBean getDeact() {
            return deact;
        }

        public void setDeact(DeactBean deact) {
            this.deact = deact;
        }

        public SidecarBean getSidecar() {
            return sidecar;
        }

        public void setSidecar(SidecarBean sidecar) {
            this.sidecar = sidecar;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public FiltersBean getFilters() {
            return filters;
        }

        public void setFilters(FiltersBean filters) {
            this.filters = filters;
        }

        public TypeaheadBean getTypeahead() {
            return typeahead;
        }

        public void setTypeahead(TypeaheadBean typeahead) {
            this.typeahead = typeahead;
        }

        public DeltaDefaultsBean getDelta_defaults() {
            return delta_defaults;
        }

        public void setDelta_defaults(DeltaDefaultsBean delta_defaults) {
            this.delta_defaults = delta_defaults;
        }

        public AppsellBean getAppsell() {
            return appsell;
        }

        public void setAppsell(AppsellBean appsell) {
            this.appsell = appsell;
        }

        public FeedSensitivityBean getFeed_sensitivity() {
            return feed_sensitivity;
        }

        public void setFeed_sensitivity(FeedSensitivityBean feed_sensitivity) {
            this.feed_sensitivity = feed_sensitivity;
        }

        public ProfileSensitivityBean getProfile_sensitivity() {
            return profile_sensitivity;
        }

        public void setProfile_sensitivity(ProfileSensitivityBean profile_sensitivity) {
            this.profile_sensitivity = profile_sensitivity;
        }

        public SaveBean getSave() {
            return save;
        }

        public void setSave(SaveBean save) {
            this.save = save;
        }

        public StaleBean getStale() {
            return stale;
        }

        public void setStale(StaleBean stale) {
            this.stale = stale;
        }

        public RegBean getReg() {
            return reg;
        }

        public void setReg(RegBean reg) {
            this.reg = reg;
        }

        public RegVpBean getReg_vp() {
            return reg_vp;
        }

        public void setReg_vp(RegVpBean reg_vp) {
            this.reg_vp = reg_vp;
        }

        public NuxBean getNux() {
            return nux;
        }

        public void setNux(NuxBean nux) {
            this.nux = nux;
        }

        public ProfPicUpsellBean getProf_pic_upsell() {
            return prof_pic_upsell;
        }

        public void setProf_pic_upsell(ProfPicUpsellBean prof_pic_upsell) {
            this.prof_pic_upsell = prof_pic_upsell;
        }

        public ProfPicCreationBean getProf_pic_creation() {
            return prof_pic_creation;
        }

        public void setProf_pic_creation(ProfPicCreationBean prof_pic_creation) {
            this.prof_pic_creation = prof_pic_creation;
        }

        public LoginBean getLogin() {
            return login;
        }

        public void setLogin(LoginBean login) {
            this.login = login;
        }

        public FbLoginBean getFb_login() {
            return fb_login;
        }

        public void setFb_login(FbLoginBean fb_login) {
            this.fb_login = fb_login;
        }

        public OnetaploginBean getOnetaplogin() {
            return onetaplogin;
        }

        public void setOnetaplogin(OnetaploginBean onetaplogin) {
            this.onetaplogin = onetaplogin;
        }

        public FeedVpBean getFeed_vp() {
            return feed_vp;
        }

        public void setFeed_vp(FeedVpBean feed_vp) {
            this.feed_vp = feed_vp;
        }

        public PushNotificationsBean getPush_notifications() {
            return push_notifications;
        }

        public void setPush_notifications(PushNotificationsBean push_notifications) {
            this.push_notifications = push_notifications;
        }

        public LoginPoeBean getLogin_poe() {
            return login_poe;
        }

        public void setLogin_poe(LoginPoeBean login_poe) {
            this.login_poe = login_poe;
        }

        public FeedPerfBean getFeed_perf() {
            return feed_perf;
        }

        public void setFeed_perf(FeedPerfBean feed_perf) {
            this.feed_perf = feed_perf;
        }

        public ReportHafBean getReport_haf() {
            return report_haf;
        }

        public void setReport_haf(ReportHafBean report_haf) {
            this.report_haf = report_haf;
        }

        /**
         * Shape shared by every entry class in this holder: a String g and a Params p, each
         * private with plain accessors.
         */
        public static class EbdBean {

            /**
             * Text value with no format rule applied here; empty and null are both kept as given.
             */
            private String g;
            /**
             * Typed by this class's own nested Params, which is a different type from any other
             * entry's Params.
             */
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            /**
             * Has no fields, so an instance holds no data; code can only test whether p is null or
             * non-null.
             */
            public static class Params {
            }
        }

        /**
         * Same g/p layout as EbdBean, but Bc3lBean.Params and EbdBean.Params are unrelated types.
         */
        public static class Bc3lBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class BzbBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * One of only four entry classes in this holder whose Params declares a field; the other
         * thirty-seven have an empty Params.
         */
        public static class CcpBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            /**
             * Carries a single text field, so reading it needs both p and the entry itself to be
             * non-null: getCcp(), then getP(), then getUse_hashes().
             */
            public static class Params {

                /**
                 * Held as String, not boolean, so callers compare text (for example "true" against
                 * "false" or null) rather than testing a flag.
                 */
                private String use_hashes;

                public String getUse_hashes() {
                    return use_hashes;
                }

                public void setUse_hashes(String use_hashes) {
                    this.use_hashes = use_hashes;
                }
            }
        }

        /**
         * Same g/p pattern with an empty Params; it differs from its neighbours only in type and
         * field name.
         */
        public static class CreateUpsellBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class DiscBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * Its getFeed accessor in QeBean returns this type, which is separate from
         * FeedSensitivityBean, FeedVpBean and FeedPerfBean, even though all four look alike.
         */
        public static class FeedBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class FollowButtonBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * Separate from StoriesCreationBean even though both have the same layout, so the two can
         * change on their own.
         */
        public static class StoriesBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class StoriesCreationBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * The field that holds this type in QeBean is su_universe, so the bean property is
         * su_universe through getSu_universe.
         */
        public static class SuUniverseBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class UsBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class UsLiBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class NavBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class NavLoBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * This class is nested inside QeBean and is a different type from any profile-related data
         * held elsewhere; only its g text and empty Params are kept.
         */
        public static class ProfileBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class SppBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class DeactBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class SidecarBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class VideoBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class FiltersBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class TypeaheadBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * The field is named delta_defaults, yet this class holds no default values; its Params is
         * empty like most others.
         */
        public static class DeltaDefaultsBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class AppsellBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class FeedSensitivityBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * Second of the four entry classes whose Params has a field.
         */
        public static class ProfileSensitivityBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {

                /**
                 * Text rather than boolean, so a value like "false" is a non-null string; a plain
                 * null or empty check would treat it as set.
                 */
                private String is_enabled;

                public String getIs_enabled() {
                    return is_enabled;
                }

                public void setIs_enabled(String is_enabled) {
                    this.is_enabled = is_enabled;
                }
            }
        }

        /**
         * Same pattern with an empty Params; only g can carry a value.
         */
        public static class SaveBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class StaleBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class RegBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class RegVpBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class NuxBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class ProfPicUpsellBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class ProfPicCreationBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * Third of the four entry classes whose Params has a field; the others in this holder that
         * share the login prefix (FbLoginBean, LoginPoeBean) are separate types.
         */
        public static class LoginBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            /**
             * Reaching the single field here takes three steps that can each be null: getLogin(),
             * then getP(), then getShow_toggle_passwd_link().
             */
            public static class Params {

                /**
                 * Stored as String, so callers decide how to read its text as a yes or no.
                 */
                private String show_toggle_passwd_link;

                public String getShow_toggle_passwd_link() {
                    return show_toggle_passwd_link;
                }

                public void setShow_toggle_passwd_link(String show_toggle_passwd_link) {
                    this.show_toggle_passwd_link = show_toggle_passwd_link;
                }
            }
        }

        public static class FbLoginBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            /**
             * Fourth and last entry Params with a field; its value is text, like the other three.
             */
            public static class Params {

                /**
                 * Read through getFb_login().getP().getProfile_pic_clickable(), with each step
                 * needing a null check.
                 */
                private String profile_pic_clickable;

                public String getProfile_pic_clickable() {
                    return profile_pic_clickable;
                }

                public void setProfile_pic_clickable(String profile_pic_clickable) {
                    this.profile_pic_clickable = profile_pic_clickable;
                }
            }
        }

        /**
         * The field name onetaplogin has no underscores, so its accessors are getOnetaplogin and
         * setOnetaplogin with no separator.
         */
        public static class OnetaploginBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class FeedVpBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class PushNotificationsBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class LoginPoeBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        public static class FeedPerfBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }

        /**
         * Last entry in QeBean; it keeps the g/p pattern with an empty Params.
         */
        public static class ReportHafBean {

            private String g;
            private Params p;

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public Params getP() {
                return p;
            }

            public void setP(Params p) {
                this.p = p;
            }

            public static class Params {
            }
        }
    }

    /**
     * Three numeric estimates with primitive types, so an unset instance reads as 0.0, 0 and 0,
     * the same as real zero values; this class does no unit conversion or checks between them.
     */
    public static class DisplayPropertiesServerGuessBean {

        /**
         * A double, so fractional ratios such as 2.75 are kept exactly as set; 0.0 is the value
         * before any set call.
         */
        private double pixel_ratio;
        /**
         * Int width and height; negative values or zero are stored without complaint, so readers
         * that divide by them must guard against zero.
         */
        private int viewport_width;
        private int viewport_height;

        public double getPixel_ratio() {
            return pixel_ratio;
        }

        public void setPixel_ratio(double pixel_ratio) {
            this.pixel_ratio = pixel_ratio;
        }

        public int getViewport_width() {
            return viewport_width;
        }

        public void setViewport_width(int viewport_width) {
            this.viewport_width = viewport_width;
        }

        public int getViewport_height() {
            return viewport_height;
        }

        public void setViewport_height(int viewport_height) {
            this.viewport_height = viewport_height;
        }
    }

    /**
     * Declares no members, so the zero_data field can only show whether an instance was created,
     * not carry any values.
     */
    public static class ZeroDataBean {
    }
}
