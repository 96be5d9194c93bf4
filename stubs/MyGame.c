/* Stand-in for the game's native library (libMyGame.so): only the JNI entry that the Java side
 * declares. It hands what the game receives on to the app's log. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_telsatix_ad_AdSDK_rewardedClosed(JNIEnv *env, jclass cls, jint isFinish) {
    char message[48];
    snprintf(message, sizeof message, "rewardedClosed(%d)", (int) isFinish);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "MyGame"), (*env)->NewStringUTF(env, message));
}
