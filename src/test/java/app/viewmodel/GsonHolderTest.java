/*
 * Checks that the shared Gson from GsonHolder reads the API's JSON into the home models, including
 * how it treats odd int values and null strings.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import com.fenvibex.gba.ui.home.ADModel;
import com.fenvibex.gba.ui.home.BasicSettingModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

public class GsonHolderTest {
    private final Gson gson = GsonHolder.provider.getGson();

    @Test
    public void parsesTheApiAnswers() {
        // Keys use the API's own capitalisation, so the models' field mapping must match these
        // names exactly.
        BasicSettingModel settings = gson.fromJson("{\"DomainURL\":\"https://d/\",\"AD\":[{\"ad\":\"x\"}],"
                + "\"Lottery\":{\"Award\":\"a\"},\"TVDate\":\"t\"}", BasicSettingModel.class);
        assertEquals("https://d/", settings.getDomainURL());
        assertEquals("x", settings.getAD().get(0).getAd());
        assertEquals("a", settings.getLottery().getAward());
        assertEquals("t", settings.getTVDate());

        // ADRowid arrives as the string "7" and must read as the int 7.
        List<ADModel> ads = gson.fromJson("[{\"ADRowid\":\"7\",\"ImgUrl\":\"i\",\"Url\":\"u\"}]",
                new TypeToken<List<ADModel>>() { }.getType());
        assertEquals(7, ads.get(0).getADRowid());
        assertEquals("i", ads.get(0).getImgUrl());
        assertEquals("u", ads.get(0).getUrl());
    }

    @Test
    public void intsThatAreNullEmptyOrNotNumbersReadAsMinusOneAndNullStringsAsEmpty() {
        // Six rows traced: null, "", "abc" and "12.5" each read as -1; "42" and the number 42 both
        // read as 42. The first row's null Url must read as "" rather than null.
        String json = "[{\"ADRowid\":null,\"Url\":null},{\"ADRowid\":\"\"},{\"ADRowid\":\"abc\"},"
                + "{\"ADRowid\":\"12.5\"},{\"ADRowid\":\"42\"},{\"ADRowid\":42}]";
        List<ADModel> ads = gson.fromJson(json, new TypeToken<List<ADModel>>() { }.getType());
        int[] expected = {-1, -1, -1, -1, 42, 42};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ads.get(i).getADRowid());
        }
        assertEquals("", ads.get(0).getUrl());
    }
}
