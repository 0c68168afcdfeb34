/*
 * Dev environment that reads the same map object as Prod, so it returns identical values.
 */
package com.mitetia.sdk.common.environment;

/**
 * DEV environment; uses the PROD values
 */
public class DevEnvironment extends EnvironmentSource {

    public DevEnvironment() {
        values = ProdEnvironment.DEFAULT_VALUES;
    }

    @Override
    public Environment.EnvTypes getEnvType() {
        return Environment.EnvTypes.Dev;
    }
}
