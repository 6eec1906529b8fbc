/*
 * Reads a JSON reply into the inherited status and message strings plus an integer results field.
 * The String overload builds a JSONObject and hands it to the JSONObject overload. That overload
 * copies status and message as text and parses results as an integer. Malformed JSON and a
 * non-integer results value both end in a false return.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**    
 * 文件名：PublishOnlineDesignService.java    
 */
public class PublishOnlineDesignService extends ServiceBaseEntity
{
    // 获取返回状态，默认-1
    private int results;
    
    
    /**
     * @param results the results to set
     */
    public void setResults(int results) {
        // Primitive comparison, so setting the current value fires no event.
        if (this.results != results)
        {
            // 记录旧的值
            int item = this.results;
            // 保存新的值
            this.results = results;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    /**
     * @return the results
     */
    public int getResults() {
        return results;
    }
    
    /**
     * Before any parse, status and message hold these defaults and results is -1.
     */
    public PublishOnlineDesignService()
    {
        // 初始化需要
        status = "4100302";
        message = "发布失败";
        results = -1;
    }
    
    @Override
    public boolean parserJson(String jsonString) {
        boolean success = false;
        // Null or empty text returns false and keeps all defaults.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject obj = new JSONObject(jsonString);
                success = parserJson(obj);
            }
            catch (JSONException e)
            {
                // for the develop to debug
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (null != json)
        {
            try
            {
                Iterator<?> it = json.keys();
                String key;
                Object val;
                while (it.hasNext())
                {
                    key = it.next().toString();
                    if (json.isNull(key))
                    {
                        // A JSON null results value is skipped, leaving -1 or the last parsed
                        // value.
                        continue;
                    }
                    val = json.get(key);
                    if (val == null)
                    {
                        // 传输的数据为null值
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so "Results" matches.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status"))
                    {
                        this.status = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "message"))
                    {
                        this.message = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "results"))
                    {
                        // "3" or 3 gives 3. A value such as "ok" throws NumberFormatException,
                        // which the second catch turns into a false return. Status or message
                        // already read keep their new values.
                        this.results = Integer.parseInt(val.toString());
                    }
                }
                
                // Reached only when no key failed; unknown keys are ignored.
                success = true;
            }
            catch (JSONException e)
            {
                // maybe json is error
            }
            catch (NumberFormatException e)
            {
                // results is not an integer
            }
        }
        return success;
    }

}
