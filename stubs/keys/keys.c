/*
 * Stand-in for the app's "keys" native library: the real values are hidden and not reproduced.
 * Each getter of MainActivity answers a Java system property (keys.uri, keys.appId, keys.apiKey,
 * keys.version, keys.token, keys.authorization; empty when unset), so a run points the remote-config
 * URL at this machine.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

#define GETTER(method, property) \
    JNIEXPORT jstring JNICALL Java_com_dorleza_aipromptmaker_MainActivity_##method(JNIEnv *env, jobject self) { \
        return setting(env, property); \
    }

GETTER(getUri, "keys.uri")
GETTER(getAppId, "keys.appId")
GETTER(getApiKey, "keys.apiKey")
GETTER(getVersion, "keys.version")
GETTER(getToken, "keys.token")
GETTER(getAuthorization, "keys.authorization")
