package com.sytarix.mbl.framework.ux.components.ItemSelector;

/** The accordion group under the name the criteria and selector views use. */
public class Accordion extends AccordionCallbacks {
}
