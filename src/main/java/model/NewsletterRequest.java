package model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of PUT updateNewsLetter: whether the user stays subscribed to the newsletter.
 */
public final class NewsletterRequest {
    @JsonProperty("is_subscribe_news_letter")
    public boolean isSubscribeNewsLetter;

    public NewsletterRequest(boolean isSubscribeNewsLetter) {
        this.isSubscribeNewsLetter = isSubscribeNewsLetter;
    }
}
