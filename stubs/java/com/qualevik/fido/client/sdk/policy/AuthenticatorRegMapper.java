package com.qualevik.fido.client.sdk.policy;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyRepository;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorRegMapper (com.qualevik.fido.client.sdk.policy),
 * which no served package gives: matches the device's authenticators against a UAF policy (an
 * authenticator is kept when every criterion of one accepted set names it and no disallowed criterion
 * does; a criterion without AAIDs names every authenticator), then drops, for a registration, the
 * authenticators that already hold a key of the request's user for the app (the SDK's key database).
 */
public class AuthenticatorRegMapper {

    public AuthenticatorFilterResult filterByPolicy(Authenticator[] authenticators, Policy policy, String appId,
                                                    String username, String[] keyIds) {
        List<Authenticator> kept = new ArrayList<>();
        if (authenticators != null) {
            for (Authenticator authenticator : authenticators) {
                if (policy == null || (isAccepted(authenticator, policy.accepted) && !isDisallowed(authenticator, policy.disallowed))) {
                    kept.add(authenticator);
                }
            }
        }
        return new AuthenticatorFilterResult(kept.toArray(new Authenticator[0]), appId);
    }

    public AuthenticatorFilterResult filterByRequest(AuthenticatorFilterResult result, RegistrationRequest request) {
        KeyRepository keys = SdkState.getInstance().getPrimaryDb();
        if (keys == null || request.username == null) {
            return result;
        }
        List<Authenticator> kept = new ArrayList<>();
        for (Authenticator authenticator : result.getAuthenticators()) {
            if (keys.findByAaidAppIdAndUsername(authenticator.getAaid(), result.getAppId(), request.username).length == 0) {
                kept.add(authenticator);
            }
        }
        return new AuthenticatorFilterResult(kept.toArray(new Authenticator[0]), result.getAppId());
    }

    private static boolean isAccepted(Authenticator authenticator, MatchCriteria[][] accepted) {
        if (accepted == null) {
            return false;
        }
        for (MatchCriteria[] set : accepted) {
            boolean all = set != null;
            for (int i = 0; all && i < set.length; i++) {
                all = names(set[i], authenticator);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDisallowed(Authenticator authenticator, MatchCriteria[] disallowed) {
        if (disallowed != null) {
            for (MatchCriteria criteria : disallowed) {
                if (names(criteria, authenticator)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean names(MatchCriteria criteria, Authenticator authenticator) {
        if (criteria == null || criteria.aaid == null) {
            return true;
        }
        for (String aaid : criteria.aaid) {
            if (aaid.equals(authenticator.getAaid())) {
                return true;
            }
        }
        return false;
    }
}
