/*
 * Stand-in for the app's native library "native-lib", whose real values are hidden in native code.
 * Each native method returns the Java system property named after the method (for example
 * "stringDefaultUrl"), so that the start and the tests point the app at a server on this machine.
 * It decodes nothing and holds none of the app's strings.
 */
#include <jni.h>
#include <string.h>

static jstring prop(JNIEnv *env, const char *key) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring)(*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, ""));
}

/* stringConfig: the setting's comma-separated list as a String[] */
static jobjectArray list(JNIEnv *env, const char *key) {
    jstring value = prop(env, key);
    jclass str = (*env)->FindClass(env, "java/lang/String");
    jmethodID split = (*env)->GetMethodID(env, str, "split", "(Ljava/lang/String;)[Ljava/lang/String;");
    jmethodID isEmpty = (*env)->GetMethodID(env, str, "isEmpty", "()Z");
    if ((*env)->CallBooleanMethod(env, value, isEmpty)) return (*env)->NewObjectArray(env, 0, str, NULL);
    return (jobjectArray)(*env)->CallObjectMethod(env, value, split, (*env)->NewStringUTF(env, ","));
}

#define APP(name) JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_MyApplication_##name(JNIEnv *env, jclass cls) { return prop(env, #name); }
APP(stringYOUMENG)
APP(stringDefaultUrl)
APP(stringCUSTOMER)
APP(stringAGENT)
APP(stringDnsID)
APP(stringDnsKey)

JNIEXPORT jobjectArray JNICALL Java_com_quanelin_myframe_MyApplication_stringConfig(JNIEnv *env, jclass cls) {
    return list(env, "stringConfig");
}

JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_ui_activity_start_CheckActivity_stringDefaultUrl(JNIEnv *env, jclass cls) {
    return prop(env, "stringDefaultUrl");
}
