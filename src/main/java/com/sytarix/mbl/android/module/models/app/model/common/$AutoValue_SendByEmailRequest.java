/*
 * Holds one email string as an immutable value that can never be null, with equality, hashing and
 * a readable string form based only on that string.
 */
package com.sytarix.mbl.android.module.models.app.model.common;

abstract class $AutoValue_SendByEmailRequest extends SendByEmailRequest
{

    private final String email;

    public $AutoValue_SendByEmailRequest(String email)
    {
        // Rejecting null here lets equals and hashCode dereference email without further checks.
        if(email == null)
        {
            throw new NullPointerException("Null email");
        }
        this.email = email;
    }

    @Override
    public String email()
    {
        return email;
    }

    @Override
    public boolean equals(Object o)
    {
        if(o == this)
        {
            return true;
        }
        // Any SendByEmailRequest is accepted, not just this class, and instances match when their
        // email strings are equal.
        if(o instanceof SendByEmailRequest)
        {
            SendByEmailRequest that = (SendByEmailRequest) o;
            return this.email.equals(that.email());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        // The hash starts from 1 times 1000003, giving 1000003, then XORs in the email hash.
        h *= 1000003;
        h ^= this.email.hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        return "SendByEmailRequest{"
                + "email=" + email
                + "}";
    }
}
