/*
 * Stand-in for the game's native library (cocos2d-x and Lua): only the native methods that the
 * Java layer declares.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_my_juggernautchampions_UtilsCpp_reloadGameNative(JNIEnv *env, jclass clazz)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info,
            (*env)->NewStringUTF(env, "cocos2dlua"), (*env)->NewStringUTF(env, "reloadGame"));
}

JNIEXPORT void JNICALL
Java_org_cocos2dx_lua_AppActivity_nativeCrash(JNIEnv *env, jclass clazz)
{
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), "native test crash");
}
