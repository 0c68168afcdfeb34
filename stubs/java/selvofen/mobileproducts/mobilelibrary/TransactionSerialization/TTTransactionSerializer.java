/*
 * Stand-in for the card-reader SDK's XML serializer (not part of this build): the request and
 * profile models are Simple XML classes, so it hands on to Simple XML's Persister.
 */
package selvofen.mobileproducts.mobilelibrary.TransactionSerialization;

import org.simpleframework.xml.core.Persister;

import java.io.StringWriter;

public class TTTransactionSerializer {

    private final Persister persister = new Persister();

    public String xmlSerialize(Object model) {
        StringWriter out = new StringWriter();
        try {
            persister.write(model, out);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot write " + model.getClass().getSimpleName() + ": " + e.getMessage(), e);
        }
        return out.toString();
    }

    /** Fills model from xml and returns it. */
    public <T> T xmlDeserialize(T model, String xml) throws Exception {
        return persister.read(model, xml, false);
    }
}
