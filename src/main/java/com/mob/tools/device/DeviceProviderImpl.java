/*
 * Each method here answers by looking up a signature-like key string, such as "#getModel()", in a
 * config map supplied at construction and running the stored entry through com.mob.commons.cc.a.a
 * with the method's arguments. A public method builds an anonymous Call that holds its arguments
 * and passes it to fetch. fetch runs the Call's invoke, which calls query with a fixed key and
 * casts the first value query returns. Failures anywhere in that path are logged and turned into a
 * null result. fetch then replaces a null with a fixed default for primitive result types, so
 * boolean, int, long and double getters always return a value. Reference getters return null
 * instead.
 */
package com.mob.tools.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import com.mob.tools.MobLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

/**
 * 设备信息的实现
 */
public class DeviceProviderImpl implements DeviceProvider {

    /**
     * Wraps one lookup so that fetch can run it inside its own try/catch and post-process the
     * result. T is the boxed type the lookup should produce, such as Boolean for a boolean method.
     * It is a non-static inner class, so each anonymous subclass also holds a reference to the
     * enclosing provider, which is what lets invoke call query.
     */
    abstract class Call<T> {

        /**
         * Holds the arguments captured when the Call is built; fetch reads this field directly and
         * passes it back into invoke. In every construction in this class it is a non-null array,
         * and the no-argument form yields a zero-length array, not null.
         */
        private Object[] args;

        public Call(Object... args) {
            this.args = args;
        }

        /**
         * Performs the lookup with the captured arguments and returns the typed value or null. The
         * subclasses here call query with a fixed key and then cast, so a value of the wrong type
         * raises ClassCastException inside invoke, where fetch catches it.
         */
        abstract T invoke(Object... args);

        @SuppressWarnings("unchecked")
        protected T cast(Object r) {
            return (T) r;
        }

    }

    /**
     * Maps signature-like key strings to entries that query hands to the evaluator. The reference
     * passed to the constructor is stored as is, so later changes its owner makes to that map are
     * seen by the next lookup. A null map makes every lookup return null.
     */
    private HashMap<String, Object> config;

    /**
     * No lookup happens at construction time. Each public method reads the map at the moment it is
     * called, and nothing is cached between calls.
     */
    public DeviceProviderImpl(HashMap<String, Object> config) {
        this.config = config;
    }

    // Runs the configured entry for the key and returns its first result, or null.
    @SuppressWarnings("unchecked")
    private Object query(String key, Object[] parseArgs) {
        try {
            // A null map or a missing key returns null without reaching the evaluator. Because the
            // check uses containsKey, a key that is present but mapped to null still reaches the
            // evaluator with that null entry.
            if (config != null && config.containsKey(key)) {
                // The stored entry and the caller's argument array go to com.mob.commons.cc.a.a,
                // which returns a LinkedList of results; only the head of that list is used.
                LinkedList<Object> parsedObjs = com.mob.commons.cc.a.a
                        (config.get(key), parseArgs);
                // A null or empty list is reported the same way as a missing key, as null, which
                // fetch then turns into the default for the requested type.
                if (parsedObjs != null && parsedObjs.size() > 0) {
                    return parsedObjs.get(0);
                }
            }
        } catch (Throwable t) {
            // Any Throwable, Errors included, is passed to MobLog and becomes a null result, so a
            // caller cannot tell a failed evaluation from an absent key.
            MobLog.getInstance().d(t);
        }
        return null;
    }

    // Invokes the call and casts its result; primitives fall back to a default when no result is available.
    @SuppressWarnings("unchecked")
    private <T> T fetch(Class<T> resultType, Call<T> call) {
        Object result = null;
        // A null call skips the lookup, and the primitive default below is still returned. A null
        // resultType also skips it, and because no primitive branch matches null, fetch then
        // returns null.
        if (resultType != null && call != null) {
            try {
                // invoke runs synchronously on the calling thread and receives the array captured
                // at construction, so query sees the arguments in the same order the public method
                // placed them in args.
                T value = call.invoke(call.args);
                // Void requests are run only for their side effect. Even a non-null value is
                // discarded, result stays null, and since Void has no default branch, fetch
                // returns null for them.
                if (value != null && resultType != Void.class) {
                    // Primitive class tokens cannot cast: int.class.cast on an Integer throws,
                    // because int.class is never an instance check match. Each primitive type is
                    // therefore mapped to its wrapper class for the cast, and the boxed value is
                    // what gets stored in result.
                    if (resultType == boolean.class) {
                        result = Boolean.class.cast(value);
                    } else if (resultType == int.class) {
                        result = Integer.class.cast(value);
                    } else if (resultType == byte.class) {
                        result = Byte.class.cast(value);
                    } else if (resultType == char.class) {
                        result = Character.class.cast(value);
                    } else if (resultType == short.class) {
                        result = Short.class.cast(value);
                    } else if (resultType == long.class) {
                        result = Long.class.cast(value);
                    } else if (resultType == float.class) {
                        result = Float.class.cast(value);
                    } else if (resultType == double.class) {
                        result = Double.class.cast(value);
                    } else {
                        // Reference types are cast directly. With raw tokens such as
                        // ArrayList.class, only the outer class is checked, so the element types
                        // of lists and maps are not verified here.
                        result = resultType.cast(value);
                    }
                }
            } catch (Throwable t) {
                // A wrong-typed value lands here whether its ClassCastException came from invoke
                // or from the cast above. For example, an Integer 1 stored for a boolean key fails
                // Boolean.class.cast. The exception is logged and result stays null, so the
                // default below applies.
                MobLog.getInstance().d(t);
            }
        }

        // Defaults apply whenever result is still null. A missing key, an empty result list, a
        // null value, a failed cast and a throwing lookup all end the same way.
        if (result == null) {
            if (resultType == boolean.class) {
                result = false;
            } else if (resultType == int.class) {
                // int is the only primitive whose default is -1 rather than zero. A missing entry
                // for getCount therefore yields -1, while a stored Integer 0 yields 0. boolean
                // falls back to false, long to 0L and double to 0.0.
                result = -1;
            } else if (resultType == byte.class) {
                result = (byte) 0;
            } else if (resultType == char.class) {
                result = (char) 0;
            } else if (resultType == short.class) {
                result = (short) 0;
            } else if (resultType == long.class) {
                result = 0L;
            } else if (resultType == float.class) {
                result = 0.0f;
            } else if (resultType == double.class) {
                result = 0.0;
            }
        }

        // The primitive getters unbox this value immediately. All eight primitive types have a
        // default above, so for them the value is non-null and unboxing cannot throw
        // NullPointerException. For reference types, a null result is returned as null.
        return (T) result;
    }

    @Override
    public boolean isEnabled() {
        // The boolean getters all follow this shape. fetch with boolean.class substitutes false
        // when "#isEnabled()" is absent or yields a non-Boolean, so booleanValue() is always
        // called on a non-null Boolean.
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                // Boolean.class.cast rejects a non-Boolean value, such as the string "true", with
                // ClassCastException. fetch catches it and maps it to false, so no conversion from
                // string to boolean happens anywhere in this path.
                return Boolean.class.cast(query("#isEnabled()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isActive() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                // Returns false both for an explicit false and for a missing or failing entry, so
                // a false result alone does not show that the "#isActive()" entry exists.
                return Boolean.class.cast(query("#isActive()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isReady() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isReady()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isVisible() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isVisible()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isLocked() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isLocked()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isSupported() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isSupported()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isConnected() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isConnected()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isRunning() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isRunning()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isPaused() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isPaused()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isDebug() {
        // Each call runs the stored entry again and nothing is cached, so an entry whose result
        // changes can give different answers to two consecutive calls.
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isDebug()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean hasKey(String key) {
        // The key string is the only element of the argument array, so the configured entry
        // receives it at index 0. A null key is not rejected; it is passed through as a null
        // element.
        Object[] args = {key};
        return fetch(boolean.class, new Call<Boolean>(args) {
            public Boolean invoke(Object[] args) {
                // The config key includes the parameter type text "java.lang.String", so entries
                // are told apart by their full signature text. An overload with different
                // parameters would need its own entry.
                return Boolean.class.cast(query("#hasKey(java.lang.String)", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isFirstRun() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isFirstRun()", args));
            }
        }).booleanValue();
    }

    @Override
    public String getAppKey() {
        // String getters return null, not an empty string, when the entry is missing, produces
        // nothing or produces a non-String. Callers must check for null.
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getAppKey()", args));
            }
        });
    }

    @Override
    public String getAppSecret() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getAppSecret()", args));
            }
        });
    }

    @Override
    public String getText() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                // The entry consulted is the one stored under "#n()". Keys are matched as plain
                // text, so the key does not have to echo this method's name, and renaming the
                // method does not change which entry is read.
                return String.class.cast(query("#n()", args));
            }
        });
    }

    @Override
    public String getStringFlag(boolean enabled) {
        // The boolean is autoboxed, so the entry receives Boolean.TRUE or Boolean.FALSE at index
        // 0.
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringFlag(boolean)", args));
            }
        });
    }

    @Override
    public String getRegion() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getRegion()", args));
            }
        });
    }

    @Override
    public String getLanguage() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getLanguage()", args));
            }
        });
    }

    @Override
    public String getStringFlagB(boolean enabled) {
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                // Uses the same single Boolean argument as getStringFlag but a separate key, so
                // each of the two flags reads its own entry and can be configured independently.
                return String.class.cast(query("#getStringFlagB(boolean)", args));
            }
        });
    }

    @Override
    public String[] getStringArray() {
        // String[].class.cast accepts only a real String[]. A List of strings, or an Object[] that
        // holds strings, fails the cast, is logged, and the method returns null.
        return fetch(String[].class, new Call<String[]>() {
            public String[] invoke(Object[] args) {
                return String[].class.cast(query("#getStringArray()", args));
            }
        });
    }

    @Override
    public String getUrl() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getUrl()", args));
            }
        });
    }

    @Override
    public String getStringFlagC(boolean enabled) {
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringFlagC(boolean)", args));
            }
        });
    }

    @Override
    public String getToken() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getToken()", args));
            }
        });
    }

    @Override
    public String getStringFlagD(boolean enabled) {
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringFlagD(boolean)", args));
            }
        });
    }

    @Override
    public String getDeviceId() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                // Whatever String the entry produces is returned with no format check. An empty
                // string passes through as is, whereas a missing entry gives null.
                return String.class.cast(query("#getDeviceId()", args));
            }
        });
    }

    @Override
    public String getStringFlagE(boolean enabled) {
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringFlagE(boolean)", args));
            }
        });
    }

    @Override
    public String getVersionName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getVersionName()", args));
            }
        });
    }

    @Override
    public String getStringFlagF(boolean enabled) {
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringFlagF(boolean)", args));
            }
        });
    }

    @Override
    public String getChannel() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getChannel()", args));
            }
        });
    }

    @Override
    public String getMacAddress() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getMacAddress()", args));
            }
        });
    }

    @Override
    public String getImei() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getImei()", args));
            }
        });
    }

    @Override
    public String getSerial() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getSerial()", args));
            }
        });
    }

    @Override
    public String getModel() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getModel()", args));
            }
        });
    }

    @Override
    public String getBrand() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getBrand()", args));
            }
        });
    }

    @Override
    public String getOsVersion() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getOsVersion()", args));
            }
        });
    }

    @Override
    public String[] getTags() {
        // As with getStringArray, only a String[] instance survives the cast, and a missing entry
        // gives null rather than an empty array.
        return fetch(String[].class, new Call<String[]>() {
            public String[] invoke(Object[] args) {
                return String[].class.cast(query("#getTags()", args));
            }
        });
    }

    @Override
    public String getName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getName()", args));
            }
        });
    }

    @Override
    public int getCount() {
        // Integer.class.cast accepts only Integer, so a Long or Short produced by the entry is
        // neither widened nor narrowed. It fails the cast, and the method returns -1, the int
        // default.
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getCount()", args));
            }
        }).intValue();
    }

    @Override
    public int getIndex() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getIndex()", args));
            }
        }).intValue();
    }

    @Override
    public int getWidth() {
        // A missing entry yields -1, so a caller that uses this as a size needs to check for a
        // negative value before doing arithmetic; a stored 0 comes back as 0.
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getWidth()", args));
            }
        }).intValue();
    }

    @Override
    public int getHeight() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getHeight()", args));
            }
        }).intValue();
    }

    @Override
    public int getPort() {
        // Any Integer the entry yields is returned unchecked, including values outside a valid
        // port range. Only a missing or non-Integer entry becomes -1.
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getPort()", args));
            }
        }).intValue();
    }

    @Override
    public int getTimeout() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getTimeout()", args));
            }
        }).intValue();
    }

    @Override
    public int getRetryCount() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getRetryCount()", args));
            }
        }).intValue();
    }

    @Override
    public int getLimit() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getLimit()", args));
            }
        }).intValue();
    }

    @Override
    public ArrayList<HashMap<String, Object>> getPageList() {
        // The raw ArrayList.class token makes fetch check only that the value is an ArrayList, so
        // a LinkedList fails and gives null. Because the conversion to ArrayList<HashMap<String,
        // Object>> is unchecked, a wrong element type surfaces later as ClassCastException where
        // an element is read, not here.
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getPageList()", args));
            }
        });
    }

    @Override
    public HashMap<String, Object> getPageMap() {
        // Only a HashMap instance passes. A map of another class, such as a TreeMap, fails the
        // cast, and the method returns null.
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getPageMap()", args));
            }
        });
    }

    @Override
    public ArrayList<HashMap<String, Object>> getHistoryList() {
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getHistoryList()", args));
            }
        });
    }

    @Override
    public boolean isCached() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isCached()", args));
            }
        }).booleanValue();
    }

    @Override
    public int getVersionCode() {
        // Reads as -1 when the entry is unset or not an Integer; a stored value is returned
        // exactly as produced.
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getVersionCode()", args));
            }
        }).intValue();
    }

    @Override
    public String getLabel() {
        // Reads the entry stored under "#R()", not one keyed by this method's name.
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#R()", args));
            }
        });
    }

    @Override
    public String getSdkName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getSdkName()", args));
            }
        });
    }

    @Override
    public String getPlatform() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getPlatform()", args));
            }
        });
    }

    @Override
    public HashMap<String, Object> getExtras() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getExtras()", args));
            }
        });
    }

    @Override
    public ArrayList<ArrayList<String>> getNestedList() {
        // Only the outer ArrayList is checked. The inner elements are not verified to be
        // ArrayList<String>, so a mismatch shows up only when they are used.
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getNestedList()", args));
            }
        });
    }

    @Override
    public void setCallback(Handler.Callback callback) {
        // The callback is the single argument at index 0. The key text is matched exactly as
        // written, including the parameter type it names, so the entry must be stored under this
        // exact string.
        Object[] args = {callback};
        fetch(Void.class, new Call<Void>(args) {
            // Any value the entry yields is ignored. Returning null matches the way fetch handles
            // Void, which discards results anyway.
            public Void invoke(Object[] args) {
                query("#setCallback(com.mob.tools.gui.BitmapProcessorCallback)", args);
                return null;
            }
        });
    }

    @Override
    public int getCode() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getCode()", args));
            }
        }).intValue();
    }

    @Override
    public int getStatus() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getStatus()", args));
            }
        }).intValue();
    }

    @Override
    public String getMessage() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getMessage()", args));
            }
        });
    }

    @Override
    public HashMap<String, HashMap<String, Long>> getTimestamps() {
        // Nested generics are unchecked here: only the outer HashMap class is verified, so inner
        // maps, or values that are not Long, are not caught at this point.
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getTimestamps()", args));
            }
        });
    }

    @Override
    public HashMap<String, Long> getLongMap() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getLongMap()", args));
            }
        });
    }

    @Override
    public int getPriority() {
        // Returns -1 for a missing entry, so a caller cannot tell that case from an entry that
        // actually produced -1.
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getPriority()", args));
            }
        }).intValue();
    }

    @Override
    public String getRegistrationId() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getRegistrationId()", args));
            }
        });
    }

    @Override
    public String getPushId() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getPushId()", args));
            }
        });
    }

    @Override
    public String getAlias() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getAlias()", args));
            }
        });
    }

    @Override
    public String getStringFlagG(boolean enabled) {
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringFlagG(boolean)", args));
            }
        });
    }

    @Override
    public String getLocale() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getLocale()", args));
            }
        });
    }

    @Override
    public String getCountry() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getCountry()", args));
            }
        });
    }

    @Override
    public boolean isTrusted() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isTrusted()", args));
            }
        }).booleanValue();
    }

    @Override
    public int getAttempts() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getAttempts()", args));
            }
        }).intValue();
    }

    @Override
    public ArrayList<HashMap<String, String>> getRecords() {
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getRecords()", args));
            }
        });
    }

    @Override
    public String getPath() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getPath()", args));
            }
        });
    }

    @Override
    public HashMap<String, Object> getMetaData() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getMetaData()", args));
            }
        });
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getHeaders()", args));
            }
        });
    }

    @Override
    public String getUserAgent() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getUserAgent()", args));
            }
        });
    }

    @Override
    public String getReferer() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getReferer()", args));
            }
        });
    }

    @Override
    public HashMap<String, Object> getPolicy() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getPolicy()", args));
            }
        });
    }

    @Override
    public String getCookie() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getCookie()", args));
            }
        });
    }

    @Override
    public String getAuthority() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getAuthority()", args));
            }
        });
    }

    @Override
    public String getScheme() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getScheme()", args));
            }
        });
    }

    @Override
    public HashMap<String, Object> getOptions() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getOptions()", args));
            }
        });
    }

    @Override
    public String getHost() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getHost()", args));
            }
        });
    }

    @Override
    public ArrayList<HashMap<String, String>> getArrayFlag(boolean enabled) {
        // A single Boolean argument goes in at index 0, and the result is checked only as an
        // ArrayList, with its element maps unverified.
        Object[] args = {enabled};
        return fetch(ArrayList.class, new Call<ArrayList>(args) {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getArrayFlag(boolean)", args));
            }
        });
    }

    @Override
    public ArrayList<HashMap<String, String>> getArrayFlags(boolean enabled, boolean other) {
        // The argument order is fixed, with enabled at index 0 and other at index 1, matching
        // "(boolean,boolean)" in the key. Swapping them here would silently swap them for the
        // entry.
        Object[] args = {enabled, other};
        return fetch(ArrayList.class, new Call<ArrayList>(args) {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getArrayFlags(boolean,boolean)", args));
            }
        });
    }

    @Override
    public ArrayList<HashMap<String, String>> getArrayList() {
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getArrayList()", args));
            }
        });
    }

    @Override
    public ArrayList<HashMap<String, String>> getArrayListB() {
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getArrayListB()", args));
            }
        });
    }

    @Override
    public Location getLocation(int min, int max, boolean enabled) {
        // min and max are autoboxed to Integer and enabled to Boolean, giving a three-element
        // array at indices 0, 1 and 2. Nothing here checks that min is not above max.
        Object[] args = {min, max, enabled};
        return fetch(Location.class, new Call<Location>(args) {
            public Location invoke(Object[] args) {
                // A missing entry, or a value that is not a Location, yields null.
                return Location.class.cast(query("#getLocation(int,int,boolean)", args));
            }
        });
    }

    @Override
    public String getStringByKey(String key) {
        Object[] args = {key};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringByKey(java.lang.String)", args));
            }
        });
    }

    @Override
    public String getProvider() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getProvider()", args));
            }
        });
    }

    @Override
    public String getAddress() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getAddress()", args));
            }
        });
    }

    @Override
    public String getStringFlagI(boolean enabled) {
        Object[] args = {enabled};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringFlagI(boolean)", args));
            }
        });
    }

    @Override
    public String getStringByName(String name) {
        Object[] args = {name};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringByName(java.lang.String)", args));
            }
        });
    }

    @Override
    public List<String> getListByKey(String key) {
        // List.class accepts any List implementation, so unlike the ArrayList getters, a
        // LinkedList or an unmodifiable list passes the cast here.
        Object[] args = {key};
        return fetch(List.class, new Call<List>(args) {
            public List invoke(Object[] args) {
                return List.class.cast(query("#getListByKey(java.lang.String)", args));
            }
        });
    }

    @Override
    public String getFilePath() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getFilePath()", args));
            }
        });
    }

    @Override
    public HashMap<String, Object> getBundle() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getBundle()", args));
            }
        });
    }

    @Override
    public ArrayList<HashMap<String, Object>> getRecordList() {
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getRecordList()", args));
            }
        });
    }

    @Override
    public boolean isKeySet(String key) {
        Object[] args = {key};
        return fetch(boolean.class, new Call<Boolean>(args) {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isKeySet(java.lang.String)", args));
            }
        }).booleanValue();
    }

    @Override
    public String getSecret() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getSecret()", args));
            }
        });
    }

    @Override
    public String getVendor() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getVendor()", args));
            }
        });
    }

    @Override
    public String getStringByTag(String tag) {
        Object[] args = {tag};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringByTag(java.lang.String)", args));
            }
        });
    }

    @Override
    public String getDisplayName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getDisplayName()", args));
            }
        });
    }

    @Override
    public String getSummary() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getSummary()", args));
            }
        });
    }

    @Override
    public String getStringByPath(String path) {
        Object[] args = {path};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getStringByPath(java.lang.String)", args));
            }
        });
    }

    @Override
    public int getRetryInterval() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getRetryInterval()", args));
            }
        }).intValue();
    }

    @Override
    public String getTitle() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getTitle()", args));
            }
        });
    }

    @Override
    public boolean isEnabledB() {
        // Reads the separate key "#isEnabledB()", so its answer is independent of isEnabled and
        // falls back to false in the same way.
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isEnabledB()", args));
            }
        }).booleanValue();
    }

    @Override
    public String getDescription() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getDescription()", args));
            }
        });
    }

    @Override
    public boolean isEnabledC() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isEnabledC()", args));
            }
        }).booleanValue();
    }

    @Override
    public boolean isKeyPresent(String key) {
        Object[] args = {key};
        return fetch(boolean.class, new Call<Boolean>(args) {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isKeyPresent(java.lang.String)", args));
            }
        }).booleanValue();
    }

    @Override
    public Object getObject() {
        // With Object.class, the cast in fetch accepts any non-null value, and no default applies
        // because Object is not primitive. The result is the evaluator's first value, or null.
        return fetch(Object.class, new Call<Object>() {
            public Object invoke(Object[] args) {
                return query("#getObject()", args);
            }
        });
    }

    @Override
    public Context getContext() {
        // Returns null when the entry is absent; a value that is not a Context fails the cast and
        // also gives null.
        return fetch(Context.class, new Call<Context>() {
            public Context invoke(Object[] args) {
                return Context.class.cast(query("#getContext()", args));
            }
        });
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, int flags) {
        // The intent and the boxed flags go in that order. The resulting List is checked only as a
        // List, so its elements are not verified to be ResolveInfo.
        Object[] args = {intent, flags};
        return fetch(List.class, new Call<List>(args) {
            public List invoke(Object[] args) {
                return List.class.cast(
                        query("#queryIntent(android.content.Intent,int)", args));
            }
        });
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, int flags) {
        Object[] args = {intent, flags};
        return fetch(ResolveInfo.class, new Call<ResolveInfo>(args) {
            public ResolveInfo invoke(Object[] args) {
                return ResolveInfo.class.cast(
                        query("#resolveIntent(android.content.Intent,int)", args));
            }
        });
    }

    @Override
    public PackageInfo getPackageInfo(boolean enabled, int type, String packageName, int flags) {
        // The four arguments are boxed into indices 0 to 3 in declaration order, and the key text
        // lists the same types in the same order.
        Object[] args = {enabled, type, packageName, flags};
        return fetch(PackageInfo.class, new Call<PackageInfo>(args) {
            public PackageInfo invoke(Object[] args) {
                return PackageInfo.class.cast(
                        query("#getPackageInfo(boolean,int,java.lang.String,int)", args));
            }
        });
    }

    @Override
    public void bindView(View view) {
        // Runs only for the entry's side effect. fetch returns null for Void, so nothing is
        // reported back to the caller, not even a failure.
        Object[] args = {view};
        fetch(Void.class, new Call<Void>(args) {
            public Void invoke(Object[] args) {
                query("#bindView(android.view.View)", args);
                return null;
            }
        });
    }

    @Override
    public void unbindView(View view) {
        // Mirrors bindView with its own key. Nothing here checks that the view was bound before it
        // is unbound.
        Object[] args = {view};
        fetch(Void.class, new Call<Void>(args) {
            public Void invoke(Object[] args) {
                query("#unbindView(android.view.View)", args);
                return null;
            }
        });
    }

    @Override
    public String getPackageName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getPackageName()", args));
            }
        });
    }

    @Override
    public String getAppName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getAppName()", args));
            }
        });
    }

    @Override
    public String getStringPair(String first, String second) {
        // first and second are passed at indices 0 and 1, matching the order of the two String
        // types in the key.
        Object[] args = {first, second};
        return fetch(String.class, new Call<String>(args) {
            public String invoke(Object[] args) {
                return String.class.cast(
                        query("#getStringPair(java.lang.String,java.lang.String)", args));
            }
        });
    }

    @Override
    public long getTimeMillis() {
        // long falls back to 0L, not -1 as int does. Long.class.cast rejects an Integer, so an
        // entry that yields a small number as an Integer comes back as 0.
        return fetch(long.class, new Call<Long>() {
            public Long invoke(Object[] args) {
                return Long.class.cast(query("#getTimeMillis()", args));
            }
        }).longValue();
    }

    @Override
    public String getUidString() {
        // Reads the entry stored under "#getUid()". Since keys are plain text, an entry stored
        // under "#getUidString()" would not affect this method.
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getUid()", args));
            }
        });
    }

    @Override
    public String getProcessName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getProcessName()", args));
            }
        });
    }

    @Override
    public String getCacheDir() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getCacheDir()", args));
            }
        });
    }

    @Override
    public String getFileName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getFileName()", args));
            }
        });
    }

    @Override
    public String getMimeType() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getMimeType()", args));
            }
        });
    }

    @Override
    public String getEncoding() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getEncoding()", args));
            }
        });
    }

    @Override
    public String getCharset() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getCharset()", args));
            }
        });
    }

    @Override
    public String getDeviceName() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getDeviceName()", args));
            }
        });
    }

    @Override
    public String getNetworkType() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getNetworkType()", args));
            }
        });
    }

    @Override
    public String getCarrier() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getCarrier()", args));
            }
        });
    }

    @Override
    public String getSimState() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getSimState()", args));
            }
        });
    }

    @Override
    public String getLanguageTag() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getLanguageTag()", args));
            }
        });
    }

    @Override
    public HashMap<String, Object> getSnapshot() {
        return fetch(HashMap.class, new Call<HashMap>() {
            public HashMap invoke(Object[] args) {
                return HashMap.class.cast(query("#getSnapshot()", args));
            }
        });
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) throws Throwable {
        // Failures inside the lookup are caught and logged by query or fetch rather than rethrown,
        // so a failed registration is not reported to the caller through this clause.
        Object[] args = {receiver};
        fetch(Void.class, new Call<Void>(args) {
            public Void invoke(Object[] args) {
                // The entry must be stored under exactly this key text, including the parameter
                // type it names.
                query("#registerReceiver(com.mob.tools.BroadcastReceiver)", args);
                return null;
            }
        });
    }

    @Override
    public void registerReceiverWithFilter(BroadcastReceiver receiver, IntentFilter filter) throws Throwable {
        // The receiver is at index 0 and the filter at index 1. The two-parameter key text makes
        // this a separate entry from the one used by the single-argument registerReceiver.
        Object[] args = {receiver, filter};
        fetch(Void.class, new Call<Void>(args) {
            public Void invoke(Object[] args) {
                query("#registerReceiver(android.content.BroadcastReceiver,android.content.IntentFilter)", args);
                return null;
            }
        });
    }

    @Override
    public void setQueue(BlockingQueue<Boolean> queue) {
        // The key text includes the generic type argument, so the entry must be stored under that
        // full string, angle brackets included.
        Object[] args = {queue};
        fetch(Void.class, new Call<Void>(args) {
            public Void invoke(Object[] args) {
                query("#setQueue(java.util.concurrent.BlockingQueue<java.lang.Boolean>)", args);
                return null;
            }
        });
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        // Takes no arguments, and returns an ApplicationInfo instance or null.
        return fetch(ApplicationInfo.class, new Call<ApplicationInfo>() {
            public ApplicationInfo invoke(Object[] args) {
                return ApplicationInfo.class.cast(query("#getApplicationInfo()", args));
            }
        });
    }

    @Override
    public ArrayList<HashMap<String, Object>> getInstalledApps() {
        // Only the outer ArrayList is checked, and a missing entry gives null rather than an empty
        // list.
        return fetch(ArrayList.class, new Call<ArrayList>() {
            public ArrayList invoke(Object[] args) {
                return ArrayList.class.cast(query("#getInstalledApps()", args));
            }
        });
    }

    @Override
    public ApplicationInfo getApplicationInfoByName(String name, int flags) {
        // name goes in at index 0 and the boxed flags at index 1.
        Object[] args = {name, flags};
        return fetch(ApplicationInfo.class, new Call<ApplicationInfo>(args) {
            public ApplicationInfo invoke(Object[] args) {
                return ApplicationInfo.class.cast(query("#getApplicationInfoByName(java.lang.String,int)", args));
            }
        });
    }

    @Override
    public ApplicationInfo getApplicationInfoFlagged(boolean enabled, String packageName, int flags) {
        // enabled, packageName and flags occupy indices 0, 1 and 2, in the same order as the types
        // in the key.
        Object[] args = {enabled, packageName, flags};
        return fetch(ApplicationInfo.class, new Call<ApplicationInfo>(args) {
            public ApplicationInfo invoke(Object[] args) {
                return ApplicationInfo.class.cast(query("#getApplicationInfoFlagged(boolean,java.lang.String,int)", args));
            }
        });
    }

    @Override
    public String getInstallerPackage() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getInstallerPackage()", args));
            }
        });
    }

    @Override
    public String getSignature() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getSignature()", args));
            }
        });
    }

    @Override
    public String getCertificate() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getCertificate()", args));
            }
        });
    }

    @Override
    public long getLastUpdateTime() {
        // Returns 0L for a missing or non-Long entry, so a 0 here can mean either that no value is
        // known or that zero was stored.
        return fetch(long.class, new Call<Long>() {
            public Long invoke(Object[] args) {
                return Long.class.cast(query("#getLastUpdateTime()", args));
            }
        }).longValue();
    }

    @Override
    public double getScore() {
        // double defaults to 0.0. Double.class.cast rejects Float and Integer values, so only a
        // Double produced by the entry survives.
        return fetch(double.class, new Call<Double>() {
            public Double invoke(Object[] args) {
                return Double.class.cast(query("#getScore()", args));
            }
        }).doubleValue();
    }

    @Override
    public int getLevel() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getLevel()", args));
            }
        }).intValue();
    }

    @Override
    public boolean isOptedIn() {
        return fetch(boolean.class, new Call<Boolean>() {
            public Boolean invoke(Object[] args) {
                return Boolean.class.cast(query("#isOptedIn()", args));
            }
        }).booleanValue();
    }

    @Override
    public String getSessionId() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getSessionId()", args));
            }
        });
    }

    @Override
    public String getUserId() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getUserId()", args));
            }
        });
    }

    @Override
    public int getBatteryLevel() {
        // Returns -1 when the entry is absent or does not produce an Integer.
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getBatteryLevel()", args));
            }
        }).intValue();
    }

    @Override
    public int getSignalStrength() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getSignalStrength()", args));
            }
        }).intValue();
    }

    @Override
    public String getOperator() {
        return fetch(String.class, new Call<String>() {
            public String invoke(Object[] args) {
                return String.class.cast(query("#getOperator()", args));
            }
        });
    }

    @Override
    public int getOrientation() {
        return fetch(int.class, new Call<Integer>() {
            public Integer invoke(Object[] args) {
                return Integer.class.cast(query("#getOrientation()", args));
            }
        }).intValue();
    }

    @Override
    public Object getObjectAt(int min, int max, boolean enabled) {
        // Uses the same three boxed arguments as getLocation under its own key. The result is
        // checked only for being non-null, so a Location produced here comes back as a plain
        // Object.
        Object[] args = {min, max, enabled};
        return fetch(Object.class, new Call<Object>(args) {
            public Object invoke(Object[] args) {
                return query("#getObjectAt(int,int,boolean)", args);
            }
        });
    }

    @Override
    public Object getObjectPackage(boolean enabled, int type, String packageName, int flags) {
        // Uses the same four-argument layout as getPackageInfo under its own key. Whatever the
        // entry yields first is returned untyped, or null when nothing comes back.
        Object[] args = {enabled, type, packageName, flags};
        return fetch(Object.class, new Call<Object>(args) {
            public Object invoke(Object[] args) {
                return query("#getObjectPackage(boolean,int,java.lang.String,int)", args);
            }
        });
    }
}
