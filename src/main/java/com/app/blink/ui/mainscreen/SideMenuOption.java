/*
 * Lists side-menu entries, each pairing a string resource for the title with an optional drawable
 * resource for the icon. MainViewModel builds local menu rows from the first seven constants,
 * which are the ones with icons. The later constants pass null for the image.
 */
package com.app.blink.ui.mainscreen;

import com.app.blink.R;

public enum SideMenuOption {
    MY_ORDER(R.string.profile_my_order, R.drawable.ic_my_order_n),
    MY_ADDRESS(R.string.profile_my_address, R.drawable.ic_my_addrss_n),
    MY_LOYALTY_POINTS(R.string.profile_my_loyalty_point, R.drawable.ic_my_loylty_n),
    CHANGE_PASSWORD(R.string.profile_change_password, R.drawable.ic_chng_pass_n),
    PREFERENCES(R.string.preference, R.drawable.ic_pref_n),
    MORE_OPTION(R.string.more_options, R.drawable.ic_more_optn_n),
    LOG_OUT(R.string.logout_btn, R.drawable.ic_logout),
    ABOUT_US(R.string.about_us, null),
    CONTACT_US(R.string.contact_us, null),
    DELIVERY_RETURN_POLICY(R.string.delivery_return_policy, null),
    CUSTOMER_LOYALTY_PROGRAM(R.string.cust_loyalty_program, null),
    JUST_ASK(R.string.just_ask, null),
    JOBS(R.string.jobs, null),
    SELL_ON_BLINK(R.string.sell_on_blink, null),
    TERMS_CONDITIONS(R.string.terms_conditions, null),
    INSTALLMENT_TERMS_CONDITIONS(R.string.installment_terms, null),
    TOURNAMENT_TERMS_CONDITIONS(R.string.tournament_terms, null);

    /**
     * Boxed Integer so that a constant can have no icon (null).
     */
    private Integer image;
    private int title;

    SideMenuOption(int title, Integer image) {
        this.title = title;
        this.image = image;
    }

    public final Integer getImage() {
        return image;
    }

    public final int getTitle() {
        return title;
    }

    /**
     * Setters change the shared enum constant, so a new value is seen by every user of that
     * constant for the rest of the process.
     */
    public final void setImage(Integer image) {
        this.image = image;
    }

    public final void setTitle(int title) {
        this.title = title;
    }
}
