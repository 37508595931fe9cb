package ru.mail.mrgservice;

import java.util.UUID;

/**
 * Stand-in for the MRGS SDK's device info: the open UDID is an id made at random once, then kept.
 */
public class MRGSDevice {
    private static final MRGSDevice sInstance = new MRGSDevice();

    private String mOpenUDID;

    public interface CallbackOpenUDID {
        void result(String openUDID);
    }

    public static MRGSDevice instance() {
        return sInstance;
    }

    public synchronized void getOpenUDID(CallbackOpenUDID callback) {
        if (mOpenUDID == null)
            mOpenUDID = UUID.randomUUID().toString();
        callback.result(mOpenUDID);
    }
}
