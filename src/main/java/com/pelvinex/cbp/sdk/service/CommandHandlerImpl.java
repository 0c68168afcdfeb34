/*
 * Answers command APDUs by switching on the first two bytes of each command and passing the work
 * to a CommandDispatcher. The dispatcher writes into a 256-byte scratch buffer and returns either
 * a length or a negative code, which is mapped to a ResponseCodes status. Two static bytes,
 * commandState and responseState, carry progress from one call to the next. Because of this, the
 * processing-options case needs a select just before it, and the record-read case needs a
 * processing-options step or another record read before it. The remaining interface methods mostly
 * forward straight to the dispatcher.
 */
package com.pelvinex.cbp.sdk.service;

import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.external.common.PaywaveData;
import com.pelvinex.cbp.sdk.facade.data.CVMPriority;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

/**
 * Processes command APDUs and tracks the command state between them.
 */
public class CommandHandlerImpl implements CommandHandler {

    /**
     * Static, so one step value is shared by every instance and can be read elsewhere.
     * processCommandApdu sets it to 0 on reset, 1 after the initial select, 2 after any other
     * select, 3 on the 0x80a8 command, 4 on record reads, and 5, 6 and 7 on the 0x80e2, 0x80ca and
     * 0x80ef commands.
     */
    public static byte commandState;
    /**
     * Also static. It is set to 9 only after a successful record read or 0x80a8 response. It goes
     * back to 0 on reset, on the initial select, or at the start of 0x80a8.
     */
    public static byte responseState;

    @SuppressWarnings("unused")
    private static final String LOG_TAG = "\u1d4e";

    private TokenKey tokenKey;

    /**
     * All command processing and every forwarded call go through this dispatcher, which the
     * constructor obtains.
     */
    private CommandDispatcher dispatcher;


    @Override
    public boolean isTokenReady(
            final Context context,
            final TokenKey tokenKey) {
        return dispatcher.isTokenReady(context, tokenKey);
    }

    @Override
    public boolean applyPaywaveData(
            final TokenKey tokenPackageAid,
            final PaywaveData paywaveData,
            final int importTid,
            final boolean isHce) {
        return dispatcher.applyPaywaveData(tokenPackageAid, paywaveData, importTid, isHce);
    }

    @Override
    public void configure(
            final Context context,
            final TokenKey tokenKey,
            final String defaultDDA,
            final boolean isHceEnabled) {
        dispatcher.configure(context, tokenKey, defaultDDA, isHceEnabled);
    }

    @Override
    public void setTokenKey(TokenKey tokenKey) {
        this.tokenKey = tokenKey;
    }

    @Override
    public TokenKey getTokenKey() {
        return dispatcher.getTokenKey();
    }

    @Override
    public byte[] processCommandApdu(
            final Context context,
            final byte[] commandApdu,
            final Bundle applicationProfile,
            final boolean withCvm,
            final CvmMode preferredCvm,
            final boolean initFields)
            throws
            UnrecoverableEntryException,
            CertificateException,
            KeyStoreException,
            NoSuchAlgorithmException,
            IOException {

        // Default two-byte response. The record-read failure path writes its status straight into
        // this array.
        byte[] response = new byte[2];

        // Scratch area that the dispatcher fills. Only the returned length is copied out, so the
        // caller never sees the unused trailing bytes.
        byte[] buffer = new byte[256];

        // Four bytes are needed because two shorts are read, at offsets 0 and 2. Anything null or
        // shorter resets both states and answers not-supported.
        if (commandApdu == null || commandApdu.length < 4) {
            commandState = (byte) 0;
            responseState = (byte) 0;
            byte[] unsupportedResponse =  ResponseCodes.SW_NOT_SUPPORTED;
            ByteUtils.arrayCopy(
                    unsupportedResponse, (short) 0,
                    response, (short) 0,
                    (short) unsupportedResponse.length);
            return response;
        }

        // The first two bytes form the switch key. The next two are read as le, which only the
        // 0x80ca case uses.
        short c1c2 = ByteUtils.getShort(
                commandApdu, (short) 0);
        short le = ByteUtils.getShort(
                commandApdu, (short) 2);


        // dispatch on the first two bytes of the command
        switch (c1c2) {

            case (short) 0x00a4:

                // Only an exact whole-array match with one of the two initial select constants
                // counts. A select that differs in any byte, including one extra trailing byte,
                // goes to processSelect instead.
                if (Arrays.equals(ResponseCodes.INITIAL_SELECT_COMMAND, commandApdu)
                        || Arrays.equals(ResponseCodes.INITIAL_SELECT_COMMAND_ALT, commandApdu)) {
                    // An initial select starts a fresh sequence, so responseState is cleared here.
                    commandState = (byte) 1;
                    responseState = (byte) 0;
                    int responseLen = dispatcher.processInitialSelect(commandApdu, buffer);
                    // Any negative length from processInitialSelect becomes the invalid-state
                    // status. A non-negative length sizes the response exactly: 40 bytes written
                    // give a 40-byte response.
                    if (responseLen < 0) {
                        response = new byte[2];
                        byte[] tempResponse =  ResponseCodes.SW_INVALID_STATE;
                        ByteUtils.arrayCopy(
                                tempResponse, (short) 0,
                                response, (short) 0,
                                (short) tempResponse.length);
                    } else {
                        response = new byte[responseLen];
                        ByteUtils.arrayCopy(
                                buffer, (short) 0,
                                response, (short) 0,
                                (short) responseLen);
                    }
                } else {

                    // Set before processSelect runs, so the state is 2 even when the select fails,
                    // and a following 0x80a8 is still accepted.
                    commandState = (byte) 2;
                    int responseLen = dispatcher.processSelect(commandApdu, buffer);
                    if (responseLen < 0) {
                        response = new byte[2];
                        // processSelect codes map as follows: -16 gives SW_REJECTED, -3 gives
                        // SW_INVALID_STATE, and every other negative value gives
                        // SW_PROCESSING_ERROR.
                        if(responseLen == -16) {
                            byte[] tempResponse =  ResponseCodes.SW_REJECTED;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        }else if(responseLen == -3) {
                            byte[] tempResponse =  ResponseCodes.SW_INVALID_STATE;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        }else{
                            byte[] tempResponse =  ResponseCodes.SW_PROCESSING_ERROR;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        }
                    } else {
                        response = new byte[responseLen];
                        ByteUtils.arrayCopy(
                                buffer, (short) 0,
                                response, (short) 0,
                                (short) responseLen);
                    }
                }
                break;
            case (short) 0x00b2:
                // Record reads are allowed only after the 0x80a8 step (state 3) or another record
                // read (state 4). From any other state, including 1 after an initial select, the
                // invalid-state status is returned and the state is left unchanged.
                if (commandState != (byte) 3 && commandState != (byte) 4) {
                    response = new byte[2];
                    byte[] tempResponse =  ResponseCodes.SW_INVALID_STATE;
                    ByteUtils.arrayCopy(
                            tempResponse, (short) 0,
                            response, (short) 0,
                            (short) tempResponse.length);
                } else {
                    commandState = (byte) 4;
                    int responseLen = dispatcher.readRecord(context, commandApdu, buffer);
                    if (responseLen < 0) {
                        // -7 from readRecord maps to SW_PROCESSING_ERROR and every other negative
                        // code maps to SW_REJECTED. The state stays 4, so another read can follow.
                        if (responseLen == -7) {
                            byte[] tempResponse =  ResponseCodes.SW_PROCESSING_ERROR;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        } else {
                            byte[] tempResponse =  ResponseCodes.SW_REJECTED;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        }
                    } else {
                        response = new byte[responseLen];
                        ByteUtils.arrayCopy(
                                buffer, (short) 0,
                                response, (short) 0,
                                (short) responseLen);
                        // Set only on success, so a failed read leaves responseState as it was.
                        responseState = (byte) 9;
                    }
                }
                break;
            case (short) 0x80a8:
                // Cleared before the state check, so even a rejected 0x80a8 drops an earlier value
                // of 9.
                responseState = (byte) 0;
                // Requires state 2, meaning a non-initial select came directly before. A second
                // 0x80a8 finds state 3 and gets the invalid-state status.
                if (commandState == (byte) 2) {
                    commandState = (byte) 3;
                    // withCvm, preferredCvm and initFields reach only this call; no other command
                    // uses them.
                    int responseLen = dispatcher.getProcessingOptions(
                            context, commandApdu, buffer, withCvm, preferredCvm, initFields);
                    if (responseLen < 0) {
                        response = new byte[2];
                        // -3 maps to SW_INVALID_STATE, -17 and -4 both map to SW_FAILURE, and any
                        // other negative value maps to SW_PROCESSING_ERROR.
                        if (responseLen == -3) {
                            byte[] tempResponse =  ResponseCodes.SW_INVALID_STATE;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        } else if (responseLen == -17 || responseLen == -4) {
                            byte[] tempResponse =  ResponseCodes.SW_FAILURE;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        } else {
                            byte[] tempResponse =  ResponseCodes.SW_PROCESSING_ERROR;
                            ByteUtils.arrayCopy(
                                    tempResponse, (short) 0,
                                    response, (short) 0,
                                    (short) tempResponse.length);
                        }
                    } else {
                        response = new byte[responseLen];
                        ByteUtils.arrayCopy(
                                buffer,
                                (short) 0,
                                response,
                                (short) 0,
                                (short) responseLen);
                        responseState = (byte) 9;
                    }
                } else {
                    response = new byte[2];
                    byte[] tempResponse =  ResponseCodes.SW_INVALID_STATE;
                    ByteUtils.arrayCopy(
                            tempResponse, (short) 0,
                            response, (short) 0,
                            (short) tempResponse.length);
                }
                break;
            case (short) 0x80ef:
                // The state becomes 7 on both branches. After this command, a 0x80a8 or a record
                // read is refused until a new select sets state 2 again.
                if (commandState != (byte) 2) {
                    response = new byte[2];
                    commandState = (byte) 7;
                    byte[] tempResponse =  ResponseCodes.SW_INVALID_STATE;
                    ByteUtils.arrayCopy(
                            tempResponse, (short) 0,
                            response, (short) 0,
                            (short) tempResponse.length);
                } else {
                    commandState = (byte) 7;
                    // The whole APDU, from offset 0 over its full length, goes to
                    // processCommandData. Its output is not returned, only a status: a negative
                    // result gives SW_NOT_SUPPORTED and anything else gives SW_SUCCESS.
                    int responseLen = dispatcher.processCommandData(commandApdu, (short) 0, (short) commandApdu.length);
                    if (responseLen < 0) {
                        response = new byte[2];
                        byte[] tempResponse =  ResponseCodes.SW_NOT_SUPPORTED;
                        ByteUtils.arrayCopy(
                                tempResponse, (short) 0,
                                response, (short) 0,
                                (short) tempResponse.length);
                    } else {
                        response = new byte[2];
                        byte[] tempResponse =  ResponseCodes.SW_SUCCESS;
                        ByteUtils.arrayCopy(
                                tempResponse, (short) 0,
                                response, (short) 0,
                                (short) tempResponse.length);
                    }
                }
                break;
            case (short) 0x80e2:
                // Always answers invalid-state without calling the dispatcher. It still moves the
                // state to 5, which blocks 0x80a8 and record reads afterwards.
                commandState = (byte) 5;
                response = new byte[2];
                byte[] tempResponse =  ResponseCodes.SW_INVALID_STATE;
                ByteUtils.arrayCopy(
                        tempResponse, (short) 0,
                        response, (short) 0,
                        (short) tempResponse.length);
                break;
            case (short) 0x80ca:
                commandState = (byte) 6;
                // Accepted in any state. le is passed on to getData, and responseState is left
                // untouched.
                int responseLen = dispatcher.getData(le, buffer);
                byte[] end = ResponseCodes.SW_SUCCESS;

                if (responseLen < 0) {
                    response = new byte[2];
                    byte[] error = ResponseCodes.SW_DATA_UNAVAILABLE;
                    ByteUtils.arrayCopy(
                            error,
                            (short) 0,
                            response,
                            (short) 0,
                            (short) error.length);
                } else {
                    // Two extra slots hold the success status after the data. For example, 5 data
                    // bytes give a 7-byte array whose status starts at offset 5. A negative length
                    // gives SW_DATA_UNAVAILABLE alone.
                    response = new byte[responseLen + 2];
                    ByteUtils.arrayCopy(
                            buffer,
                            (short) 0,
                            response,
                            (short) 0,
                            (short) responseLen);
                    ByteUtils.arrayCopy(
                            end,
                            (short) 0,
                            response,
                            (short) responseLen,
                            (short) end.length);
                }
                break;

            // Any other first-two-byte value resets both states, so the next accepted sequence has
            // to begin again with a select.
            default: {
                response = new byte[2];
                commandState = (byte) 0;
                responseState = (byte) 0;
                byte[] unsupportedResponse =  ResponseCodes.SW_NOT_SUPPORTED;
                ByteUtils.arrayCopy(
                        unsupportedResponse, (short) 0,
                        response, (short) 0,
                        (short) unsupportedResponse.length);
                break;
            }
        }

        return response;
    }

    /**
     * Obtains the dispatcher from CommandDispatcher.getInstance using the given TokenService. It
     * must be set here, because every forwarding method dereferences it without a null check.
     */
    public CommandHandlerImpl(final TokenService tokenService) {
        dispatcher = CommandDispatcher.getInstance(tokenService);
    }

    @Override
    public void setCvmPriority(final CVMPriority cvmPriority) {
        dispatcher.setCvmPriority(cvmPriority);
    }

    @Override
    public int getCvmLimit(Context context) {
        return dispatcher.getCvmLimit(context);
    }

    @Override
    public void clearToken(final TokenKey tokenKey) {
        dispatcher.clearToken(tokenKey);
    }
}
