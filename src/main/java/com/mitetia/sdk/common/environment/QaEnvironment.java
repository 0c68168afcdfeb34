/*
 * QA environment backed by the Prod map object itself, so every lookup matches Prod.
 */
package com.mitetia.sdk.common.environment;

/**
 * QA environment; uses the PROD values
 */
public class QaEnvironment extends EnvironmentSource {

    public QaEnvironment() {
        values = ProdEnvironment.DEFAULT_VALUES;
    }

    @Override
    public Environment.EnvTypes getEnvType() {
        return Environment.EnvTypes.Qa;
    }
}
