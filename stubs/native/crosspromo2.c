/*
 * Stand-in for the native cross-promotion SDK (libcrosspromo2), a promotion service that is not
 * served. It keeps the bridge object handed to crossPromoInit and calls back its Java methods.
 * No promotion server is reachable here, so a data download reports a connectivity issue.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define ERROR_NOT_INITIALISED 1

static jobject bridge = NULL;
static char *gameCode = NULL;
static char *gameParams = NULL;

static void keep(JNIEnv *env, char **slot, jstring value) {
    free(*slot);
    *slot = NULL;
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        *slot = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
}

/* Calls back the kept bridge's void method(String) with the game code; returns 0 before init. */
static int callBack(JNIEnv *env, jobject caller, const char *method) {
    if (bridge == NULL) {
        jmethodID showError = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, caller), "showErrorCP", "(I)V");
        (*env)->CallVoidMethod(env, caller, showError, ERROR_NOT_INITIALISED);
        return 0;
    }
    if (method != NULL) {
        jmethodID id = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bridge), method, "(Ljava/lang/String;)V");
        (*env)->CallVoidMethod(env, bridge, id, (*env)->NewStringUTF(env, gameCode == NULL ? "" : gameCode));
    }
    return 1;
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_crossPromoInit(JNIEnv *env, jobject thiz,
        jobject activity, jobject obj, jstring appName, jstring appVersion, jstring code, jstring store,
        jint updateInterval, jstring jsonParam, jstring extra1, jstring extra2) {
    if (bridge != NULL) {
        (*env)->DeleteGlobalRef(env, bridge);
    }
    bridge = (*env)->NewGlobalRef(env, obj);
    keep(env, &gameCode, code);
    keep(env, &gameParams, jsonParam);
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_showMoreGamesFromJNI(JNIEnv *env, jobject thiz) {
    callBack(env, thiz, "moreGamesOpenedCP");
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_showInterstitialFromJNI(JNIEnv *env, jobject thiz) {
    callBack(env, thiz, "interstitialOpenedCP");
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_showBannerFromJNI(JNIEnv *env, jobject thiz) {
    callBack(env, thiz, "bannerOpenedCP");
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_hideBannerFromJNI(JNIEnv *env, jobject thiz) {
    callBack(env, thiz, "bannerClosedCP");
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_downloadDataFromJNI(JNIEnv *env, jobject thiz) {
    callBack(env, thiz, "connectivityIssueCP");
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_updateGameParamFromJNI(JNIEnv *env, jobject thiz, jstring params) {
    if (callBack(env, thiz, NULL)) {
        keep(env, &gameParams, params);
    }
}

JNIEXPORT void JNICALL Java_com_miberix_crosspromo2_CrossPromoBridge_setGameCodeFromJNI(JNIEnv *env, jobject thiz, jstring code) {
    if (callBack(env, thiz, NULL)) {
        keep(env, &gameCode, code);
    }
}
