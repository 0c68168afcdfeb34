/*
 * Mutable pair of two strings, a name and a value, set by the constructor and reachable through
 * public fields or getters and setters.
 */
package SelvoFen.pair;

public class LabeledValue
{
    public String name;
    public String value;

    public void setName(String newName)
    {
        name = newName;
    }

    public String getValue()
    {

        return value;

    }

    public void setValue(String newValue)
    {
        value = newValue;
    }

    public LabeledValue(String newName, String newValue)
    {
        name = newName;
        value = newValue;
    }

    public String getName()
    {
        return name;
    }
}
